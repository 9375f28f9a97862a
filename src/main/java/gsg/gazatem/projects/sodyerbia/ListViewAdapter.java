/*
 * Shows a list row for each entry in the parallel arrays names and image, each row inflated from
 * list_item with its name and picture. Row count, items and ids all come from the position in
 * names.
 */
package gsg.gazatem.projects.sodyerbia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row per name, showing it beside image[position]. MainActivity passes population too; no row
 * shows it, so it is not kept.
 */
public class ListViewAdapter extends BaseAdapter {
    Context context;
    String[] names;
    /**
     * Drawable resource ids read at the same index as names, so image needs at least names.length
     * entries or getView throws ArrayIndexOutOfBoundsException.
     */
    int[] image;

    public ListViewAdapter(Context context, String[] names, String[] population, int[] image) {
        this.context = context;
        this.names = names;
        this.image = image;
    }

    @Override
    public int getCount() {
        // Only names sets the count. An empty names array gives an empty list.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only a null convertView is inflated. attachToRoot is false
        // because the ListView adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        ((TextView) row.findViewById(R.id.text)).setText(names[position]);
        ((ImageView) row.findViewById(R.id.image)).setImageResource(image[position]);
        return row;
    }
}
