/*
 * Bundles the tooltip support with the providers to query and a flag marking an update pass; the
 * context and adapter are fetched from the support on each call rather than held here.
 */
package oracle.ide.insight.tooltip;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.insight.InsightAdapter;
import oracle.ide.insight.InsightContext;

public final class ToolTipContext extends InsightContext<ToolTipSupport> {

  private final List<ToolTipProvider> providers;
  private boolean isUpdate = false;

  public ToolTipContext(final ToolTipSupport support,
                        final List<ToolTipProvider> providers,
                        final boolean isUpdate) {
    super(support);
    // The caller's list is kept by reference, so later changes to it show through getProviders.
    this.providers = providers;
    this.isUpdate = isUpdate;
  }

  public List<ToolTipProvider> getProviders() {
    return providers;
  }

  public boolean isUpdate() {
    return isUpdate;
  }

  public Context getContext() {
    return getSupport().getContext();
  }

  public InsightAdapter getAdapter() {
    return getSupport().getAdapter();
  }
}
