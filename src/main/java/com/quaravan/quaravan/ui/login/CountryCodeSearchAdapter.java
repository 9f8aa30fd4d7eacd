/*
 * Lists country code search results, or a single centred message row when showEmptyState is set.
 * getItemCount, getItemViewType and onBindViewHolder all read showEmptyState, so it chooses
 * between one empty row of type 1 and one row of type 0 per item. Each result row shows the
 * country name and the code with a plus sign in front, and clicks on it are routed through
 * RecyclerItemClickListener.
 */
package com.quaravan.quaravan.ui.login;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.RecyclerItemClickListener;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.databinding.ItemCountryCodeSearchBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

public final class CountryCodeSearchAdapter extends BaseAdapter<CountryCodeBean, RecyclerView.ViewHolder> {
    /**
     * When true, the adapter reports one row regardless of items; changing it does not refresh the
     * list on its own, so the adapter has to be notified.
     */
    public boolean showEmptyState;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;
        public final ItemCountryCodeSearchBinding binding;

        public ViewHolder(ItemCountryCodeSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is attached once per holder at creation, not on each bind, and it
            // receives this adapter and holder.
            binding.itemLayout.setOnClickListener(new ActivityClickListener(new RecyclerItemClickListener(CountryCodeSearchAdapter.this, this, 0)));
        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public EmptyViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    @Override
    public final int getItemCount() {
        // e.g. twelve matches with showEmptyState false give 12; with it true the count is 1, even
        // if items is empty.
        return !showEmptyState ? items.size() : 1;
    }

    @Override
    @androidx.annotation.NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                ItemCountryCodeSearchBinding binding = ItemCountryCodeSearchBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                return new ViewHolder(binding);
            default:
                // Any view type other than 0 builds the empty-state text view in code, sized to
                // fill the parent.
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                textView.setTextAppearance(textView.getContext(), 2131887205);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131034190));
                return new EmptyViewHolder(textView);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return showEmptyState ? 1 : 0;
    }


    @Override
    public final void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ItemCountryCodeSearchBinding binding = ((ViewHolder) holder).binding;
            binding.nameText.setText(items.get(position).getName());
            // A code of 86 is shown as +86.
            binding.codeText.setText("+" + items.get(position).getCode());
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).textView.setText(getContext().getString(2131821094));
        }
    }
}
