// Stand-in for the holder base class of the library that the holders come from (not served): a plain base.
package unnamed;

public abstract class BaseHolder {
}
