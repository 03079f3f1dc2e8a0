/*
 * Binds the home screen's installed-app list: the RecyclerView asks onCreateViewHolder for a
 * list_row view, the same layout the drawer rows use, then onBindViewHolder puts the item's icon
 * and name into it. The list passed in is kept by reference.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the home screen's installed apps list: each shows the app's icon and name.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MyViewHolder> {
    private final List<MovieItem> items;

    public MovieAdapter(List<MovieItem> items) {
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MovieItem item = items.get(position);
        holder.icon.setImageResource(item.getIcon());
        holder.name.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the icon and title views once per row, so binding a position only sets their content.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        MyViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            name = (TextView) view.findViewById(R.id.title);
        }
    }
}
