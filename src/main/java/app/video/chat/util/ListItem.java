package app.video.chat.util;

/** One entry of the link list. */
public class ListItem {
    public String link;
}
