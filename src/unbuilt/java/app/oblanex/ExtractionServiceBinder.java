/*
 * Binder that carries the ExtractionForegroundService it was built with, so a bound client can
 * reach that instance.
 */
package app.oblanex;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ExtractionServiceBinder extends Binder {

  public final ExtractionForegroundService service;

  public ExtractionServiceBinder(ExtractionForegroundService extractionForegroundService) {
    this.service = extractionForegroundService;
  }

}
