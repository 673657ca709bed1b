/*
 * The parts are concatenated with no separator added, so any space between them must already be in
 * text or link.
 */
package app.common.text.util;

/**
 * Builds the text that the settings screen shares.
 */
public class ShareTextBuilder {

    // Joins the text, the store link and the package name, in that order
    public static String build(String text, String link, String packageName) {
        return text + link + packageName;
    }
}
