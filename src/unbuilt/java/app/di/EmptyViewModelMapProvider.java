/*
 * Supplies an empty, immutable view-model map, so lookups by key find nothing.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

public final class EmptyViewModelMapProvider extends BaseDialogComponent {
    @Override
    public final Map<String, Provider<ViewModel>> viewModelMap() {
        return ImmutableMap.of();
    }
}
