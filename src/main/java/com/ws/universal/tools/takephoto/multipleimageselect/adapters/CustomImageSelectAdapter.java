/*
 * Feeds a GridView of ImageBean tiles. Each tile gets its image through Glide, a veil when the
 * bean is selected, and a duration bar when the bean has a length. The caller sets the tile size
 * with setLayoutParams once the column width is known, and calls releaseResources when the screen
 * goes away.
 */
package com.ws.universal.tools.takephoto.multipleimageselect.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.ws.universal.tools.R;
import com.ws.universal.tools.databinding.GridViewItemImageSelectBinding;
import com.ws.universal.tools.pictureselect.util.MediaUtil;
import com.ws.universal.tools.takephoto.multipleimageselect.models.ImageBean;

import java.util.ArrayList;

/**
 * The square tiles of one album: the image, the selection veil over a selected one, and the length
 * of a video.
 */
public class CustomImageSelectAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ImageBean> images;
    /**
     * 0 until setLayoutParams is called; while it stays 0, getView keeps the tile size from the
     * layout file.
     */
    private int size;

    public CustomImageSelectAdapter(Context context, ArrayList<ImageBean> images) {
        this.context = context;
        this.images = images;
    }

    /** The side of each tile in pixels. */
    public void setLayoutParams(int size) {
        this.size = size;
        // Redraws the tiles that are already shown, so they take the new size at once.
        notifyDataSetChanged();
    }

    public void releaseResources() {
        // After this, getCount gives 0, so the grid shows no tiles.
        images = null;
        context = null;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public ImageBean getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is bound again instead of inflated, which keeps scrolling cheap.
        GridViewItemImageSelectBinding binding = convertView == null
                ? GridViewItemImageSelectBinding.inflate(LayoutInflater.from(context), parent, false)
                : GridViewItemImageSelectBinding.bind(convertView);
        if (size > 0) {
            // AbsListView.LayoutParams is the type a GridView expects of its children; e.g. size
            // 270 makes each tile 270x270 px.
            binding.getRoot().setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        ImageBean image = images.get(position);
        Glide.with(context).load(image.path).placeholder(R.drawable.icon_image_default).into(binding.imageViewImageSelect);
        // The veil follows isSelected, so after a selection changes the caller must notify the
        // adapter to see it.
        binding.viewAlpha.setVisibility(image.isSelected ? View.VISIBLE : View.GONE);
        // duration is 0 for an image, which hides the video bar.
        binding.llVideo.setVisibility(image.duration > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the bar is hidden, so a recycled tile never keeps an old
        // length.
        binding.tvVideoTime.setText(MediaUtil.getVideoDuration(image.duration));
        return binding.getRoot();
    }
}
