/*
 * Shows HTML documentation for the selected completion item in an HtmlPopupView that the detail
 * popup hosts. itemSelected cancels the previous load and starts a SwingWorker that asks an
 * HtmlDetailItem for its content provider off the event thread. done() pushes the result, or the
 * shared "no information" provider when the load was cancelled, failed or returned null. Items
 * that are not HtmlDetailItem get that provider at once. shown and hidden add and remove the
 * listener that maps the doc scroll actions onto the view.
 */
package oracle.ide.insight.completion.ui;

import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.JComponent;
import javax.swing.SwingWorker;
import javax.swing.text.JTextComponent;

import oracle.ide.Context;
import oracle.ide.insight.InsightBundle;
import oracle.ide.insight.InsightActionListener;
import oracle.ide.insight.InsightItem;
import oracle.ide.insight.InsightSupport;
import oracle.ide.insight.completion.CompletionContext;
import oracle.ide.insight.completion.HtmlDetailItem;
import oracle.javatools.editor.popup.HtmlContentProvider;
import oracle.javatools.editor.popup.HtmlPopupView;
import oracle.javatools.editor.popup.StaticHtmlContentProvider;

public final 
class HtmlDetailView 
    implements DetailView {

    /**
     * Points at the worker started by the latest itemSelected, so that load can be cancelled when
     * the selection moves on.
     */
    private WeakReference<DetailWorker> contentProviderWorker;

    private HtmlPopupView htmlPopupView;

    public HtmlDetailView() {
        // The view starts on the empty provider until the first selected item loads.
        htmlPopupView = new HtmlPopupView(emptyProvider);
        if (htmlPopupView != null) {
            htmlPopupView.setToolbarVisible(false);
            // the detail popup has its own border
            htmlPopupView.setBorder(null);
        }
        this.listeners = new Listeners();
    }

    /**
     * One static provider shared by all instances, pushed whenever no content is available.
     */
    private static HtmlContentProvider emptyProvider = 
        new StaticHtmlContentProvider(InsightBundle.get("INSIGHT_DOC_NO_INFORMATION_AVAILABLE"), true);

    private class DetailWorker extends SwingWorker<HtmlContentProvider, Object> {
        private final HtmlDetailItem contentProviderItem;
        private final Context context;

        DetailWorker(HtmlDetailItem contentProviderItem, Context context) {
            this.context = context;
            this.contentProviderItem = contentProviderItem;
        }

        @Override
        protected HtmlContentProvider doInBackground() throws Exception {
            // Runs on a background thread, so a slow content lookup does not block the event
            // thread.
            return contentProviderItem.getContentProvider(context);
        }

        @Override
        protected void done() {
            HtmlContentProvider contentProvider = null;
            // A cancelled worker still reaches done; it skips get() and falls through to push the
            // empty provider.
            if (!isCancelled()) {
                try {
                    contentProvider = get();
                   
                } catch (InterruptedException | ExecutionException e) {
                }
            }
            // Exceptions from the load are swallowed above, so failure and a null result both end
            // here.
            if (contentProvider == null) {
                contentProvider = emptyProvider;
            }
            if (htmlPopupView != null) {
                htmlPopupView.push(contentProvider);
            }
        }
    }

    private Listeners listeners;

    private class Listeners implements InsightActionListener {

        @Override
        public boolean insightActionPerformed( Action action, JTextComponent textComponent ) {
            if (htmlPopupView != null) {
                // Scroll actions move the HTML view and are consumed by returning true; other
                // actions return false for the remaining listeners.
                if (action == Action.SCROLL_DOC_UP) {
                    htmlPopupView.up();
                } else if (action == Action.SCROLL_DOC_DOWN) {
                    htmlPopupView.down();
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public JComponent getDetailComponent() {
        return htmlPopupView;
    }

    @Override
    public void itemSelected( CompletionContext completionContext, InsightItem item ) {

        // cancel the pending worker; only a weak reference to it is kept
        DetailWorker detailWorker = contentProviderWorker == null ? null : contentProviderWorker.get();
        if (detailWorker != null) {
            try {
                // The reference is cleared before cancelling, so it no longer leads to the
                // abandoned worker.
                contentProviderWorker.clear();
                // cancel(false) does not interrupt a load already running; its outcome is dropped
                // because done checks isCancelled.
                detailWorker.cancel(false);
            } catch (CancellationException e) {
            }
        }

        if (item instanceof HtmlDetailItem) {
            HtmlDetailItem contentProviderItem = (HtmlDetailItem)item;
            InsightSupport support = completionContext.getSupport();
            Context context = support.getContext();
            // The worker captures the IDE context from the completion support for use on the
            // background thread.
            detailWorker = new DetailWorker(contentProviderItem, context);
            contentProviderWorker = new WeakReference<>(detailWorker);
            detailWorker.execute();
        } else if (htmlPopupView != null) {
            // Items without HTML details show the empty provider immediately, without starting a
            // worker.
            htmlPopupView.push(emptyProvider);
        }
    }

    @Override
    public void shown( CompletionContext completionContext ) {
        // shown and hidden must be paired, or the scroll listener stays on the adapter;
        // DetailPopup calls shown from show and hidden from hide.
        completionContext.getAdapter().addInsightActionListener(listeners);
    }

    @Override
    public void hidden( CompletionContext completionContext ) {
        completionContext.getAdapter().removeInsightActionListener(listeners);
    }
}
