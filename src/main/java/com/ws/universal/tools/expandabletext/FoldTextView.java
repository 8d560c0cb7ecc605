/*
 * The fold state is not kept in a field. It is read from the content view's visibility, and
 * setFolded changes that visibility and the arrow's rotation together, so the two stay in step.
 * The click listener on the whole frame switches between the two states.
 */
package com.ws.universal.tools.expandabletext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ws.universal.tools.databinding.ViewWidgetFoldtextviewBinding;

/**
 * A title with a text under it that starts folded; a tap on the view unfolds or folds the text
 * and turns the arrow (R.layout.view_widget_foldtextview).
 */
public class FoldTextView extends FrameLayout {

    private final ViewWidgetFoldtextviewBinding binding;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewWidgetFoldtextviewBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts folded: the content is GONE and the arrow is at 0 degrees.
        setFolded(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the state is read from visibility, code that changes tvFold's visibility
                // directly also changes what the next tap does.
                setFolded(!isFolded());
            }
        });
    }

    public void setText(CharSequence title, CharSequence content) {
        binding.tvTitle.setText(title);
        binding.tvFold.setText(content);
    }

    private boolean isFolded() {
        // GONE and INVISIBLE both count as folded.
        return binding.tvFold.getVisibility() != View.VISIBLE;
    }

    private void setFolded(boolean folded) {
        binding.tvFold.setVisibility(folded ? View.GONE : View.VISIBLE);
        // Unfolding turns the arrow half a turn to 180 degrees, and folding sets it back to 0.
        binding.ivFold.setRotation(folded ? 0 : 180);
    }
}
