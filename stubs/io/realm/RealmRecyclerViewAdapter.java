// Stand-in for Realm's RecyclerView adapter: shows a Realm collection and, with autoUpdate, redraws after each committed write.
package io.realm;

import android.support.v7.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final boolean hasAutoUpdates;
    private final RealmChangeListener<Object> listener = collection -> notifyDataSetChanged();
    private final OrderedRealmCollection<T> adapterData;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this(data, autoUpdate, true);
    }

    /** The in-memory Realm reports no per-object changes, so every commit redraws, whatever updateOnModification says. */
    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (hasAutoUpdates && adapterData instanceof RealmCollectionBase) {
            ((RealmCollectionBase<T>) adapterData).listen(listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (adapterData instanceof RealmCollectionBase) {
            ((RealmCollectionBase<T>) adapterData).unlisten(listener);
        }
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }
}
