package unnamed;

/**
 * Simple holder that pairs a text with an enabled flag, both taken from the constructor.
 */
public final class TextOption
{
    public String text;
    public boolean enabled;
    
    public TextOption(String text, boolean isHTML, boolean enabled)
    {
        this.text = "";
        this.enabled = false;
        this.text = text;
        this.enabled = enabled;
    }
}
