/*
 * Queues RecyclerView item animations in three pending lists and starts them all together in
 * runPendingAnimations, then tracks each started holder in running until its animator ends.
 * Removals and adds are horizontal slides as wide as the RecyclerView, and moves animate a
 * translation offset back to zero. Changes finish at once. A holder's finish is dispatched by its
 * end listener, or by endAnimation if it is cut short while still queued. isRunning counts both
 * queued and running holders, so the all-finished signal waits until both are empty.
 */
package com.ws.universal.tools.newsletter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator of a RecyclerView: added items slide in from the left edge, removed items slide
 * out to the left, moved items glide to their new place. Changes are not animated.
 */
public class SlideInOutLeftItemAnimator extends SimpleItemAnimator {

    /**
     * Its width sets the slide distance. It is read when an add is queued and when a removal
     * starts.
     */
    private final RecyclerView recyclerView;
    /**
     * Holders accepted by the animate methods but not yet started; runPendingAnimations drains all
     * three lists.
     */
    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
    /**
     * Holders whose animator has started and not ended; a holder leaves this list only in its end
     * listener.
     */
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    public SlideInOutLeftItemAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ending any earlier animation first resets the translation and drops the holder from the
        // pending lists, so it is never queued twice.
        endAnimation(holder);
        pendingRemoves.add(holder);
        // Returning true makes RecyclerView call runPendingAnimations later.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Parks the view one list width off the left edge, and the queued animation brings
        // translationX back to 0; for example, width 1080 starts it at -1080.
        holder.itemView.setTranslationX(-recyclerView.getWidth());
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adds any offset left by an earlier animation, read before endAnimation resets it, so the
        // move starts where the view is drawn now. Example: fromX 0, translationX 30 and toX 100
        // give fromX 30, so translationX becomes -70 and then animates to 0.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        // Nothing to move: the finish is reported at once and false means no pending run is needed
        // for this holder.
        if (fromX == toX && fromY == toY) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view already has its new layout place, but this offset still draws it at the old one
        // until the move animates the offset to zero.
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // Changes are reported finished straight away; the second dispatch is skipped when
        // newHolder is null or the same holder.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // All kinds start at the same moment, with no delay between removals, moves and adds; the
        // kind codes are 0 remove, 2 move, 1 add.
        for (RecyclerView.ViewHolder holder : pendingRemoves) {
            start(holder, holder.itemView.animate().translationX(-recyclerView.getWidth()), 0);
        }
        for (RecyclerView.ViewHolder holder : pendingMoves) {
            start(holder, holder.itemView.animate().translationX(0).translationY(0), 2);
        }
        for (RecyclerView.ViewHolder holder : pendingAdds) {
            start(holder, holder.itemView.animate().translationX(0), 1);
        }
        // The lists are cleared only after every holder is in running, so isRunning never drops to
        // false between the two steps.
        pendingRemoves.clear();
        pendingMoves.clear();
        pendingAdds.clear();
    }

    /** kind: 0 remove, 1 add, 2 move. */
    private void start(final RecyclerView.ViewHolder holder, final ViewPropertyAnimator animation, final int kind) {
        // The holder is added before start so that isRunning is true for the whole animation.
        running.add(holder);
        animation.setDuration(kind == 2 ? getMoveDuration() : kind == 1 ? getAddDuration() : getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The ViewPropertyAnimator belongs to the view and is reused by its next
                        // animate() call, so the listener is detached to keep it from firing for
                        // later animations.
                        animation.setListener(null);
                        // Resets the offset so a recycled view is not left off-screen after a
                        // removal slide.
                        holder.itemView.setTranslationX(0);
                        holder.itemView.setTranslationY(0);
                        running.remove(holder);
                        finish(holder, kind);
                        // The all-finished signal goes out only when this was the last queued or
                        // running holder.
                        if (!isRunning()) dispatchAnimationsFinished();
                    }
                }).start();
    }

    private void finish(RecyclerView.ViewHolder holder, int kind) {
        if (kind == 0) dispatchRemoveFinished(holder);
        else if (kind == 1) dispatchAddFinished(holder);
        else dispatchMoveFinished(holder);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        // Cancelling a started animator also runs its end listener, which removes the holder from
        // running and dispatches its finish.
        holder.itemView.animate().cancel();
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
        // A holder still in a pending list never started, so its finish is dispatched here
        // instead.
        if (pendingRemoves.remove(holder)) dispatchRemoveFinished(holder);
        if (pendingAdds.remove(holder)) dispatchAddFinished(holder);
        if (pendingMoves.remove(holder)) dispatchMoveFinished(holder);
        if (!isRunning()) dispatchAnimationsFinished();
    }

    @Override
    public void endAnimations() {
        // Copies are iterated because cancelling fires end listeners that remove from running, and
        // endAnimation removes from the pending lists.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            holder.itemView.animate().cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingMoves)) endAnimation(holder);
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        // Pending holders count too, so the animator reports busy between the animate calls and
        // runPendingAnimations.
        return !pendingRemoves.isEmpty() || !pendingAdds.isEmpty() || !pendingMoves.isEmpty() || !running.isEmpty();
    }
}
