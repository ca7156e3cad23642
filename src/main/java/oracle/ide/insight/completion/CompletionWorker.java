package oracle.ide.insight.completion;

import javax.swing.SwingWorker;

import oracle.javatools.buffer.ExpiredTextBufferException;

/**
 * Retrieves the completion model (in a background thread).
 *
 */
final class CompletionWorker extends SwingWorker<CompletionResults, Object>
{
  /** The context in which the refresh is initiated **/
  private final CompletionContext insightContext;

  /** The previous results obtained before updateModel is called **/
  private final CompletionResults previousResults;

  /** indicate whether it's an update to the model or new model creation **/
  private final boolean isUpdate;

  /**
   * Constructor
   * @param insightContext The completion insight context
   */
  CompletionWorker(CompletionContext insightContext)
  {
    this.insightContext = insightContext;
    this.isUpdate = false;
    this.previousResults = null;
  }

  /**
   * Constructor
   * @param insightContext
   * @param previousResults
   */
  CompletionWorker(CompletionContext insightContext, 
                   CompletionResults previousResults)
  {
    this.insightContext = insightContext;
    this.previousResults = previousResults;
    this.isUpdate = true;
  }

  /**
   * Get the associated insight context.
   * @return
   */
  CompletionContext getInsightContext()
  {
    return insightContext;
  }

  /**
   * Return true if this worker was constructed to update an existing 
   * completion model rather than create a new one.
   * 
   * @return
   */
  boolean isUpdate()
  {
    return isUpdate;
  }

  /**
   * Get the model contents in the background.
   * 
   * @return The CompletionResults
   * @throws Exception
   */
  protected CompletionResults doInBackground() throws Exception
  {
    // Create or update the model. Note that a null model is
    // considered normal and is simply not added, not an error.
    
    CompletionResults results = new CompletionResults();
    
    try
    {
      if (isUpdate) 
      {
        @SuppressWarnings({"unchecked"})
        CompletionModel model = 
          insightContext.getProvider().updateModel(insightContext, 
            previousResults.getModel(insightContext.getProvider()));
        if (model != null)
          results.addResults(insightContext.getProvider(), model);
      } 
      else
      {
        for (CompletionProvider provider : 
             insightContext.getMultiProvider().getAllProviders())
        {
          CompletionModel model = provider.getModel(insightContext);
          if (model != null) 
          {
            results.addResults(provider, model);
          }
        }
      }
    }

    // If the buffer expired, silently return the results gathered so far.
    catch (ExpiredTextBufferException e)
    {
    }
    catch (Exception e)
    {
      // An exception may occur reading from a buffer because the user
      // has typed ahead. Re-throw the exception only if the current
      // thread was not interrupted.

      if (!Thread.interrupted())
        throw e;
    }

    return results;
  }
}
