/*
 * Chooses one extractor for a stream and keeps it for later calls. b() wraps the data reader in a
 * fresh ExtractorInput on every call, but only the first call picks an extractor. A lone candidate
 * is taken directly; otherwise each candidate sniffs the input until one accepts. The chosen
 * extractor is initialised with the output once, and a() reports the current input's position.
 */
package app.media;

import android.net.Uri;

import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ExtractorsFactory;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import upstream.DataReader;

import util.Checks;
import util.EqualityUtils;

public final class FormatProbe implements com.google.android.exoplayer2.source.l_2 {
    public Extractor selectedExtractor;
    public ExtractorInput input;
    public final ExtractorsFactory extractorsFactory;

    public FormatProbe(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    /**
     * Returns -1 until b() has created an input.
     */
    public final long a() {
        return input != null ? input.position : -1L;
    }

    public final void b(
            DataReader dataSource,
            Uri uri,
            Map<String, List<String>> responseHeaders,
            long position,
            long length,
            ExtractorOutput output)
            throws IOException {
        input = new ExtractorInput(dataSource, position, length);
        // Once an extractor is chosen, later calls stop after swapping in the new input, so init()
        // is not repeated.
        if (selectedExtractor != null) {
            return;
        } else {
            Extractor[] allExtractors = extractorsFactory.createExtractors(uri, responseHeaders);
            // A single candidate is used without sniffing, so no format check happens in that
            // case.
            if (allExtractors.length == 1) {
                selectedExtractor = allExtractors[0];
            } else {
                // Sniff each extractor until one recognizes the stream.
                for (Extractor eachExtractor : allExtractors) {
                    try {
                        ExtractorInput fileInput = input;
                        boolean readResult = eachExtractor.sniff(fileInput);
                        if (readResult) {
                            selectedExtractor = eachExtractor;
                            // The peek position is reset after every attempt, so the next sniffer,
                            // or the chosen extractor, starts from peek offset 0.
                            input.peekPosition = 0;
                            break;
                        }
                        // The state check requires that a rejecting sniffer left input.position at
                        // the starting position.
                        Checks.checkState(selectedExtractor != null || (input.position == position));
                        input.peekPosition = 0;
                    } catch (EOFException e) {
                        Checks.checkState(selectedExtractor != null || (input.position == position));
                        input.peekPosition = 0;
                    } catch (Throwable e) {
                        boolean consistent;
                        if (selectedExtractor == null && input.position != position) {
                            consistent = false;
                        } else {
                            consistent = true;
                        }
                        Checks.checkState(consistent);
                        input.peekPosition = 0;
                        throw e;
                    }
                }
                // When no candidate accepted, the message lists their simple class names joined by
                // ", ". For example, classes A and B give "None of the available extractors (A, B)
                // could read the stream."
                if (selectedExtractor == null) {
                    int sdkVersion = EqualityUtils.sdkVersion;
                    StringBuilder sb = new StringBuilder();
                    for (int index = 0; index < allExtractors.length; ++index) {
                        sb.append(allExtractors[index].getClass().getSimpleName());
                        if (index < allExtractors.length - 1) {
                            sb.append(", ");
                        }
                    }
                    String names = sb.toString();
                    int capacity = androidx.activity.result.c_2.d(names, 58);
                    String message = new StringBuilder(capacity)
                            .append("None of the available extractors (")
                            .append(names)
                            .append(") could read the stream.")
                            .toString();
                    // A null uri throws NullPointerException here instead of the format exception.
                    Objects.requireNonNull(uri);
                    throw new UnrecognizedInputFormatException(message);
                }
            }
            Extractor extractorSelection = selectedExtractor;
            extractorSelection.init(output);
        }
    }
}
