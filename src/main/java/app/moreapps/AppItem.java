/*
 * An immutable record that AppsResponseListener fills from each JSON object and AppsGridAdapter
 * reads, showing name as text and loading image as the icon URL.
 */
package app.moreapps;

/**
 * One app of the more-apps list: the name and icon that the grid shows and the link it opens.
 */
public class AppItem {
    public final String name;
    public final String image;
    public final String link;

    public AppItem(String name, String image, String link) {
        this.name = name;
        this.image = image;
        this.link = link;
    }
}
