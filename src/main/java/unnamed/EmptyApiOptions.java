/*
 * Implements ApiOptions with no fields or methods, so it carries no settings.
 */
package unnamed;

public class EmptyApiOptions implements ApiOptions {
  public EmptyApiOptions() {
  }
}
