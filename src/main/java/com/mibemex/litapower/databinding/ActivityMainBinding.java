/*
 * Wraps the activity_main layout, whose root is a DrawerLayout. It exposes the top bar, the map
 * container, an image RecyclerView, a run of tvSeller text views, several QMUI layouts from the
 * tools package and the binding of an included menu layout. inflate creates the tree unattached
 * and hands it to bind, which performs twenty-three ID lookups in a fixed order plus one root
 * cast, and returns an instance only when all succeed. The root is stored twice, as rootView and
 * as drawerLayout, so both fields refer to the same object.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.ws.universal.tools.wsui.layout.QMUIRelativeLayout;
import com.mibemex.litapower.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final QMUILinearLayout btnNavigation;

  @NonNull
  public final LinearLayout btnScan;

  @NonNull
  public final LinearLayout cardSearch;

  /**
   * Not looked up by ID: bind takes it from the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgKf;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgMsg;

  /**
   * Holds a MenuLayoutBinding wrapping the included menu view, not the view itself.
   */
  @NonNull
  public final MenuLayoutBinding inMenu;

  @NonNull
  public final QMUIRelativeLayout llLeaseing;

  @NonNull
  public final QMUILinearLayout llShowMerchant;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout mapGoogle;

  @NonNull
  public final RecyclerView rcyDataImage;

  @NonNull
  public final FrameLayout rlLeft;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvItemHire;

  @NonNull
  public final TextView tvItemReturn;

  @NonNull
  public final TextView tvSellerAddress;

  @NonNull
  public final TextView tvSellerDstance;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSellerTel;

  @NonNull
  public final TextView tvSellerTime;

  /**
   * Parameter order mirrors the field list. With eight TextViews, four ImageViews, three
   * LinearLayouts, two RelativeLayouts and two QMUILinearLayouts, reordering arguments would still
   * compile but assign views to the wrong fields.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull QMUILinearLayout btnNavigation, @NonNull LinearLayout btnScan,
      @NonNull LinearLayout cardSearch, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgKf, @NonNull ImageView imgLocation, @NonNull ImageView imgMenu,
      @NonNull ImageView imgMsg, @NonNull MenuLayoutBinding inMenu,
      @NonNull QMUIRelativeLayout llLeaseing, @NonNull QMUILinearLayout llShowMerchant,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout mapGoogle,
      @NonNull RecyclerView rcyDataImage, @NonNull FrameLayout rlLeft,
      @NonNull RelativeLayout rlMsg, @NonNull TextView tvChange, @NonNull TextView tvItemHire,
      @NonNull TextView tvItemReturn, @NonNull TextView tvSellerAddress,
      @NonNull TextView tvSellerDstance, @NonNull TextView tvSellerName,
      @NonNull TextView tvSellerTel, @NonNull TextView tvSellerTime) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.btnScan = btnScan;
    this.cardSearch = cardSearch;
    this.drawerLayout = drawerLayout;
    this.imgKf = imgKf;
    this.imgLocation = imgLocation;
    this.imgMenu = imgMenu;
    this.imgMsg = imgMsg;
    this.inMenu = inMenu;
    this.llLeaseing = llLeaseing;
    this.llShowMerchant = llShowMerchant;
    this.llTop = llTop;
    this.mapGoogle = mapGoogle;
    this.rcyDataImage = rcyDataImage;
    this.rlLeft = rlLeft;
    this.rlMsg = rlMsg;
    this.tvChange = tvChange;
    this.tvItemHire = tvItemHire;
    this.tvItemReturn = tvItemReturn;
    this.tvSellerAddress = tvSellerAddress;
    this.tvSellerDstance = tvSellerDstance;
    this.tvSellerName = tvSellerName;
    this.tvSellerTel = tvSellerTel;
    this.tvSellerTime = tvSellerTime;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // id is set before each lookup so that the exception names the ID whose lookup returned null.
    // For instance, a layout lacking only tvSellerTel reaches the throw with id equal to
    // R.id.tvSellerTel after twenty-one successful lookups.
    int id;
    missingId: {
      id = R.id.btnNavigation;
      QMUILinearLayout btnNavigation = (QMUILinearLayout) ViewBindings.findChildViewById(view, id);
      if (btnNavigation != null) {
        id = R.id.btnScan;
        LinearLayout btnScan = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (btnScan != null) {
          id = R.id.cardSearch;
          LinearLayout cardSearch = (LinearLayout) ViewBindings.findChildViewById(view, id);
          if (cardSearch != null) {
            // The root is cast only after the first three lookups succeed. A root of another type
            // surfaces here as ClassCastException, or is hidden behind the missing-ID exception if
            // btnNavigation, btnScan or cardSearch is absent.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = R.id.imgKf;
            ImageView imgKf = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgKf != null) {
              id = R.id.imgLocation;
              ImageView imgLocation = (ImageView) ViewBindings.findChildViewById(view, id);
              if (imgLocation != null) {
                id = R.id.imgMenu;
                ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgMenu != null) {
                  id = R.id.imgMsg;
                  ImageView imgMsg = (ImageView) ViewBindings.findChildViewById(view, id);
                  if (imgMsg != null) {
                    id = R.id.inMenu;
                    View inMenu = ViewBindings.findChildViewById(view, id);
                    if (inMenu != null) {
                      // The include's root is bound as soon as it is found, before the remaining
                      // lookups; if a later lookup fails, that binding is discarded along with the
                      // exception.
                      MenuLayoutBinding binding_inMenu = MenuLayoutBinding.bind(inMenu);
                      id = R.id.llLeaseing;
                      QMUIRelativeLayout llLeaseing = (QMUIRelativeLayout) ViewBindings.findChildViewById(view, id);
                      if (llLeaseing != null) {
                        id = R.id.llShowMerchant;
                        QMUILinearLayout llShowMerchant = (QMUILinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llShowMerchant != null) {
                          id = R.id.llTop;
                          LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(view, id);
                          if (llTop != null) {
                            id = R.id.mapGoogle;
                            RelativeLayout mapGoogle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (mapGoogle != null) {
                              id = R.id.rcyDataImage;
                              RecyclerView rcyDataImage = (RecyclerView) ViewBindings.findChildViewById(view, id);
                              if (rcyDataImage != null) {
                                // The resource ID is rl_left while the field is rlLeft, so a
                                // missing view is reported under the name rl_left.
                                id = R.id.rl_left;
                                FrameLayout rlLeft = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (rlLeft != null) {
                                  id = R.id.rlMsg;
                                  RelativeLayout rlMsg = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                  if (rlMsg != null) {
                                    id = R.id.tvChange;
                                    TextView tvChange = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvChange != null) {
                                      id = R.id.tvItemHire;
                                      TextView tvItemHire = (TextView) ViewBindings.findChildViewById(view, id);
                                      if (tvItemHire != null) {
                                        id = R.id.tvItemReturn;
                                        TextView tvItemReturn = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvItemReturn != null) {
                                          id = R.id.tvSellerAddress;
                                          TextView tvSellerAddress = (TextView) ViewBindings.findChildViewById(view, id);
                                          if (tvSellerAddress != null) {
                                            id = R.id.tvSellerDstance;
                                            TextView tvSellerDstance = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvSellerDstance != null) {
                                              id = R.id.tvSellerName;
                                              TextView tvSellerName = (TextView) ViewBindings.findChildViewById(view, id);
                                              if (tvSellerName != null) {
                                                id = R.id.tvSellerTel;
                                                TextView tvSellerTel = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvSellerTel != null) {
                                                  id = R.id.tvSellerTime;
                                                  TextView tvSellerTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                  if (tvSellerTime != null) {
                                                    // The cast root is passed both as rootView and as
                                                    // the drawerLayout argument, which is why the two
                                                    // fields always refer to the same view.
                                                    return new ActivityMainBinding(drawerLayout, btnNavigation, btnScan, cardSearch, drawerLayout, imgKf, imgLocation, imgMenu, imgMsg, binding_inMenu, llLeaseing, llShowMerchant, llTop, mapGoogle, rcyDataImage, rlLeft, rlMsg, tvChange, tvItemHire, tvItemReturn, tvSellerAddress, tvSellerDstance, tvSellerName, tvSellerTel, tvSellerTime);
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Control reaches here only when some lookup returned null, because the single successful path
    // returns from inside the block.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater may still read parent to create layout params for the
    // DrawerLayout root. Attaching is done by hand below, and bind runs on the same root whether
    // or not it was attached.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
