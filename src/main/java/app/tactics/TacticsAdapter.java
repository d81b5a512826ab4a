package app.tactics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albera.R;

import java.util.ArrayList;

import app.internal.Intrinsics;

/**
 * Binds one row per tactic. Names and images are parallel lists read by the same adapter position,
 * so they must share one order and the image list must be at least as long as the name list.
 */
public final class TacticsAdapter extends RecyclerView.Adapter {
    public ArrayList<String> tacticNames;
    public ArrayList<Integer> tacticImages;
    public Context context;

    /**
     * A null name or image list fails here, before any field is set. A null context gets past this
     * point but breaks inflation and image loading later.
     */
    public TacticsAdapter(Context context, ArrayList<String> tacticsName, ArrayList<Integer> tacticsimage) {
        super();
        if (tacticsName == null) {
            Intrinsics.throwParameterIsNullException("tacticsName");
        }

        if (tacticsimage == null) {
            Intrinsics.throwParameterIsNullException("tacticsimage");
        }

        this.context = context;
        this.tacticNames = tacticsName;
        this.tacticImages = tacticsimage;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.throwParameterIsNullException("holder");
        }

        TacticsViewHolder viewHolder = (TacticsViewHolder)holder;
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNull(itemView, "holder.itemView");
        TextView tacticsCount = itemView.findViewById(ViewIds.tv_counter);
        Intrinsics.checkNotNull(tacticsCount, "holder.itemView.tv_counter");
        // Row numbers are one-based, so position 0 shows "1.".
        tacticsCount.setText((position + 1) + ".");
        itemView = viewHolder.itemView;
        Intrinsics.checkNotNull(itemView, "holder.itemView");
        TextView tacticsName = itemView.findViewById(ViewIds.tv_tacticsname);
        Intrinsics.checkNotNull(tacticsName, "holder.itemView.tv_tacticsname");
        tacticsName.setText(tacticNames.get(position));
        // The image is taken from the same index as the name. An image list shorter than the name
        // list throws here for the extra rows.
        RequestBuilder<Drawable> request = Glide.with(context).load(tacticImages.get(position));
        View imageItemView = viewHolder.itemView;
        Intrinsics.checkNotNull(imageItemView, "holder.itemView");
        request.into((RoundedImageView)imageItemView.findViewById(ViewIds.iv_tatcics));

        // Each bind creates a new listener holding this position. It replaces the one left on a
        // recycled view, so a tap never opens the row the view showed before.
        viewHolder.itemView.setOnClickListener(new TacticsClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
        }

        View view = LayoutInflater.from(this.context).inflate(R.layout.view_football, parent, false);
        Intrinsics.checkNotNull(view, "a");
        return new TacticsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the name list alone.
        return this.tacticNames.size();
    }

    public final class TacticsViewHolder extends RecyclerView.ViewHolder {
        public TacticsViewHolder(View view) {
            super(view);
        }
    }
}
