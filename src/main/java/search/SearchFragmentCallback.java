/*
 * Declares a single callback through which a UniversalSearchFragment gets passed.
 */
package search;

import com.lanvitia.android.ui.search.UniversalSearchFragment;

public interface SearchFragmentCallback {
   void bindFragment(UniversalSearchFragment fragment);
}
