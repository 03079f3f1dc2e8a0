package com.evbenor.apps.allinonesocialmediaapps;

/**
 * A site in the grid: its image, its name and, as the subtitle, the link a tap opens.
 */
public class AppItem {
    /**
     * A drawable resource id, given to setImageResource by the grid.
     */
    private final int image;
    private final String title;
    /**
     * Not shown in the cell; it is the link a tap opens.
     */
    private final String subtitle;

    public AppItem(int image, String title, String subtitle) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
