/*
 * Binds each Album to a grid tile. The album name goes in as text, Glide loads the cover path with
 * a placeholder, and a type mark shows when the cover's mime says video.
 */
package com.ws.universal.tools.takephoto.multipleimageselect.adapters;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ws.universal.tools.R;
import com.ws.universal.tools.databinding.GridViewItemAlbumSelectBinding;
import com.ws.universal.tools.takephoto.multipleimageselect.models.Album;

/**
 * The album tiles: the cover, the folder name, and a video mark when the cover is a video.
 */
public class CustomAlbumSelectAdapter extends BaseQuickAdapter<Album, BaseViewHolder> {

    private final Context context;

    public CustomAlbumSelectAdapter(Context context) {
        super(R.layout.grid_view_item_album_select);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Album album) {
        // Binds to the view the holder already has instead of inflating, so it relies on the
        // layout given to super.
        GridViewItemAlbumSelectBinding binding = GridViewItemAlbumSelectBinding.bind(holder.itemView);
        binding.textViewAlbumName.setText(album.name);
        // The placeholder shows while the cover loads, and also when it cannot be loaded.
        Glide.with(context).load(album.cover).placeholder(R.drawable.icon_image_default).into(binding.imageViewAlbumImage);
        // A null mime counts as not video, so the mark is hidden.
        boolean video = album.mime != null && album.mime.startsWith("video");
        binding.imageViewType.setVisibility(video ? View.VISIBLE : View.GONE);
    }
}
