/*
 * Holds an installed app's display name, package name and icon resource id, fixed at construction;
 * MovieAdapter reads the name and icon for each row.
 */
package com.evbenor.apps.allinonesocialmediaapps;

/**
 * An installed app in the home screen's list.
 */
public class MovieItem {
    private final String name;
    private final String packageName;
    private final int icon;

    public MovieItem(String name, String packageName, int icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
