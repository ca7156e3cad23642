package oracle.ide.insight.completion;

import oracle.ide.Context;

/**
 * This interface is meant to be implemented by code completion items if
 * they wish to show code, for example a declaration, when selected.
 *
 * @see oracle.ide.insight.completion.ui.CodeDetailView
 */
public interface CodeDetailItem
{
  /**
   * The code to display, or null if there is none.
   */
  public String getText(Context context);

  /**
   * The name of the file the code comes from, or null.
   */
  public String getFilename();
}
