/*
 * Two server regions, each carrying a label that getLabel returns.
 */
package app.voice.util;

public enum ServerRegion {
  OnlineCH(""),
  OnlineUS("");

  public String label;

  private ServerRegion(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }
}
