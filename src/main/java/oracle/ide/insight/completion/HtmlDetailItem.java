package oracle.ide.insight.completion;

import oracle.ide.Context;
import oracle.javatools.editor.popup.HtmlContentProvider;

/**
 * This interface is meant to be implemented by code completion items if
 * they wish to provide more details to be displayed when selected.
 * Each completion item template should implement it accordingly with
 * the HTML content provider in the correct context, so the info can be 
 * displayed
 *
 * @see oracle.javatools.editor.popup.HtmlContentProvider
 * @hide
 */
public interface HtmlDetailItem
{
  public HtmlContentProvider getContentProvider(Context context);
}
