/*
 * Holds a drawer entry's title and drawable resource id, fixed at construction, which
 * ItemListAdapter reads for each row.
 */
package com.evbenor.apps.allinonesocialmediaapps;

/**
 * An entry of MainActivity's navigation drawer.
 */
public class ListItem {
    private final String title;
    private final int icon;

    public ListItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
