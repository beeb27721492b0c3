/*
 * Holds phone-number metadata keyed two ways, by region string and by integer country code, in
 * concurrent maps. Alongside them it keeps a loader built from the given source and a fixed
 * resource path prefix.
 */
package quarevel;

import com.facebook.imagepipeline.producers.w_2;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

import java.util.concurrent.ConcurrentHashMap;

public final class QuareVelCache {
    public final MetadataLoader loader;
    public final String metadataFilePrefix;
    public final ConcurrentHashMap<String, Phonemetadata.QuareVel> metadataByRegion = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Integer, Phonemetadata.QuareVel> metadataByCountryCode = new ConcurrentHashMap<>();

    public QuareVelCache(w_2 source) {
        this.metadataFilePrefix = "/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto";
        this.loader = new MetadataLoader(source);
    }
}
