package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.internal.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the design library's NavigationView: lists the items of the menu that its layout
 * names (app:menu) and hands the tapped one to its listener.
 */
public class NavigationView extends ListView implements AdapterView.OnItemClickListener
{
  private final Menu menu;
  private s listener;

  public NavigationView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.menu = new MenuBuilder(context);
    for (int index = 0; index < attrs.getAttributeCount(); index++)
      if ("menu".equals(attrs.getAttributeName(index)))
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue(index, 0), this.menu);
    List<MenuItem> items = new ArrayList<MenuItem>();
    for (int index = 0; index < this.menu.size(); index++)
      items.add(this.menu.getItem(index));
    setAdapter(new ArrayAdapter<MenuItem>(context, android.R.layout.simple_list_item_1, items));
    setOnItemClickListener(this);
  }

  public Menu getMenu()
  {
    return this.menu;
  }

  public void setNavigationItemSelectedListener(s listener)
  {
    this.listener = listener;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The listener's result is ignored here, whereas the design library marks a checkable item
    // checked when its listener returns true.
    if (this.listener != null)
      this.listener.a(this.menu.getItem(position));
  }
}
