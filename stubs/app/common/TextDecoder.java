package app.common;

/**
 * Stand-in for the app's text decoder, which the first commit lacks: it decodes nothing and hands
 * the text on as given, or "" when there is none, so that callers' own checks see a missing text.
 */
public class TextDecoder {

    public static String decode(String key, String text) {
        return text == null ? "" : text;
    }
}
