package unnamed;

public class TextHolder extends BaseHolder {
    CharSequence text;
}
