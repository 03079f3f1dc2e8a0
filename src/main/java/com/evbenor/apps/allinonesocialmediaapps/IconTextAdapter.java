/*
 * Feeds the sites grid from a list of AppItem: getView reuses the recycled cell or inflates the
 * layout given to the constructor, then sets the item's image and title and leaves its subtitle
 * unshown. Any layout passed in must hold an ImageView with id icon and a TextView with id title.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The cells of the sites grid: each inflates the given layout and shows the site's image and name.
 */
public class IconTextAdapter extends ArrayAdapter<AppItem> {
    private final int layoutResourceId;

    public IconTextAdapter(Context context, int layoutResourceId, ArrayList<AppItem> items) {
        super(context, layoutResourceId, items);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the grid adds the returned cell itself; passing parent
            // still gives the cell its layout params.
            convertView = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        AppItem item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(item.getImage());
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        return convertView;
    }
}
