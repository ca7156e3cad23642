/*
 * Builds a parameter list from coding-style spacing options, inserts it at the caret and then
 * leaves the user positioned to edit the parameters. A single parameter in a BasicEditorPane is
 * selected. Several parameters get a TextTabber whose property events hide completion or reopen it
 * automatically through the context's controller. Other text components just get the caret placed
 * after the opening parenthesis and inner space.
 */
package oracle.ide.insight.completion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.TextTabber;
import oracle.jdeveloper.style.CodingStyleManager;
import oracle.jdeveloper.style.CodingStyleOptions;

/**
 * A class containing utility methods common for completion providers.
 *
 */
public final class CompletionUtils
{
  private static final String PARAM_SEPARATOR = ",";
  
  private CompletionUtils()
  {
  }
  
  /**
   * Insert a list of parameters in the current document.
   * <p> If there are several parameters, TextTabber will be used
   * @param completionContext the completion context; it is only used
   *        when several parameters are inserted into a BasicEditorPane
   * @param textComponent 
   * @param parameters
   * @param insertParentheses
   * @throws <code>BadLocationException</code>
   */
  public static void insertParameterList(final CompletionContext<CompletionSupport> completionContext, JTextComponent textComponent, 
                                         List<String> parameters, boolean insertParentheses)
    throws BadLocationException
  {
    StringBuffer sb = new StringBuffer();
    if (insertParentheses)
      sb.append("(");
    Iterator<String> it = parameters.iterator();
    CodingStyleOptions styleOptions = 
      CodingStyleManager.getCodingStyleManager().getCodingStyleOptions();
    // With both comma-space options on, the separator becomes " , " (length 3); its final length
    // also drives the parameter offsets computed below.
    String separator = PARAM_SEPARATOR;
    if (styleOptions.getSpaceBeforeComma())
      separator = " " + separator;
    if (styleOptions.getSpaceAfterComma())
      separator = separator + " ";
    
    if (styleOptions.getSpaceWithinParenthesis())
      sb.append(" ");
    while (it.hasNext())
    {
      sb.append(it.next());
      if (it.hasNext())
        sb.append(separator);
    }
    if (styleOptions.getSpaceWithinParenthesis())
      sb.append(" ");
    if (insertParentheses)
      sb.append(")");
    // Offsets below are computed from this pre-insert caret position, so they assume the document
    // has not changed between the insert and the selection or range setup.
    int insertPos = textComponent.getCaretPosition();
    textComponent.getDocument().insertString(insertPos,sb.toString(), null);
    if (textComponent instanceof BasicEditorPane)
    {
      if (parameters.size() == 1)
      {
        //put the selection on the parameter
        int selStart = styleOptions.getSpaceWithinParenthesis()?insertPos +1:insertPos;
        if (insertParentheses)
          selStart++;
        // The caret is set at the parameter's end and then moved back to its start, which selects
        // it so typing replaces it. For example, with insertPos 10, parentheses and no inner
        // space, "x" is selected from 11 to 12.
        textComponent.setCaretPosition(selStart+
                                       parameters.get(0).length());
        textComponent.moveCaretPosition(selStart);
      }
      else if (parameters.size() > 1)
      {
        // add text tabber
        TextTabber textTabber = new TextTabber((BasicEditorPane)textComponent);
        // The offset starts past the opening parenthesis and inner space. For "( a, bb )" inserted
        // at 10, "a" covers 12 to 13, then the offset advances by 1 + 2 to 15, and "bb" covers 15
        // to 17.
        int paramPos = insertPos;
        if (styleOptions.getSpaceWithinParenthesis())
          paramPos ++;
        if (insertParentheses)
          paramPos++;
        for (String parameter : parameters)
        {
          textTabber.addRange(paramPos,paramPos+parameter.length());
          paramPos += parameter.length()+separator.length();
        }
        // The valid range spans the whole inserted text, parentheses and spaces included.
        textTabber.setValidRange(insertPos,insertPos+sb.length());
        textTabber.addPropertyChangeListener(new PropertyChangeListener()
          {
            public void propertyChange(PropertyChangeEvent evt)
            {
              // Once the tabber goes inactive, completion is hidden and this listener detaches
              // itself, so later tabber events no longer reach the controller.
              if (evt.getPropertyName().equals("PROPERTY_ACTIVE") && 
                  evt.getNewValue() == Boolean.FALSE)
              {
                completionContext.getController().hide();
                textTabber.removePropertyChangeListener(this);
                }
              else if (evt.getPropertyName().equals("PROPERTY_RANGE_CHANGE_PENDING"))
              {
                completionContext.getController().hide();
              }
              else if (evt.getPropertyName().equals("PROPERTY_RANGE_CHANGE"))
              {
                // After moving to another parameter range, a fresh AUTO context with the same
                // multi-provider reopens completion there.
                CompletionSupport completionSupport = completionContext.getSupport();
                CompletionContext autoContext = 
                  new CompletionContext<CompletionSupport>(completionSupport,
                                                           CompletionContext.Invoked.AUTO, 
                                                           completionContext.getMultiProvider());
                completionContext.getController().show(autoContext);
              }
            }
          });
        // Any showing completion is hidden before tabbing starts.
        completionContext.getController().hide();    
        textTabber.setActive(true);
      }
    }
    else
    {
      int selStart = styleOptions.getSpaceWithinParenthesis()?insertPos +1:insertPos;
      if (insertParentheses)
        selStart++;
      textComponent.setCaretPosition(selStart);
    }
    
  }

}
