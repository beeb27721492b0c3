/*
 * Lazily created shared bus for ReportEvent values; getInstance is synchronized, so concurrent
 * first calls build one instance.
 */
package app.events2;

import events.ReportEvent;

public final class ReportEventBus extends EventBus<ReportEvent> {

  public static ReportEventBus instance;

  synchronized public static ReportEventBus getInstance() {
    if (instance == null) {
      instance = new ReportEventBus();
    }
    return instance;
  }

}
