/*
 * Binds a MainActivity's observable fields to the views of one layout and points that layout's
 * click targets at the activity. The constructor finds the views through mapBindings, keeps them
 * in fields and calls invalidateAll, which schedules the first pass. Each observable gets a
 * registration slot n from 0 to 12 and a matching dirty bit 1<<n. onFieldChange sets that bit,
 * setActivity sets 0x2000 and invalidateAll sets 0x4000. executeBindings takes and clears those
 * bits under the lock, re-reads only the observables whose masks match, and then writes only the
 * views tied to them.
 */
package com.zaldelix.clean.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.settings.AdSwitch;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.MainActivity;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.zaldelix.clean.ui.widgets.WaveView;
import com.tortazo.databinding.BindData;

    public class TaskMainTabBinding extends com.zaldelix.clean.databinding.MainActivityBinding  {

        /**
         * Null because the layout includes no other binding layouts, so mapBindings has no
         * included layouts to resolve.
         */
        @Nullable
        private static final  ViewDataBinding.IncludedLayouts includedLayouts;
        /**
         * Maps view ids without a binding tag to fixed slots 21 to 43 of the array that
         * mapBindings fills, and the constructor reads those same slots. For example,
         * R.id.content_frame is stored in slot 43, which becomes the first FrameLayout handed to
         * the superclass.
         */
        @Nullable
        private static final  SparseIntArray viewIdMap;

        static {
            includedLayouts = null;
            viewIdMap = new SparseIntArray();
            viewIdMap.put(R.id.item_icon_1, 21);
            viewIdMap.put(R.id.item_title_1, 22);
            viewIdMap.put(R.id.item_icon_2, 23);
            viewIdMap.put(R.id.item_title_2, 24);
            viewIdMap.put(R.id.item_icon_3, 25);
            viewIdMap.put(R.id.item_title_3, 26);
            viewIdMap.put(R.id.item_icon_4, 27);
            viewIdMap.put(R.id.item_title_4, 28);
            viewIdMap.put(R.id.item_icon_5, 29);
            viewIdMap.put(R.id.item_title_5, 30);
            viewIdMap.put(R.id.info_icon_1, 31);
            viewIdMap.put(R.id.info_text_1, 32);
            viewIdMap.put(R.id.info_text_2, 33);
            viewIdMap.put(R.id.info_icon_2, 34);
            viewIdMap.put(R.id.info_icon_3, 35);
            viewIdMap.put(R.id.info_text_3, 36);
            viewIdMap.put(R.id.info_text_4, 37);
            viewIdMap.put(R.id.info_icon_4, 38);
            viewIdMap.put(R.id.info_icon_5, 39);
            viewIdMap.put(R.id.info_text_5, 40);
            viewIdMap.put(R.id.info_text_6, 41);
            viewIdMap.put(R.id.info_icon_6, 42);
            viewIdMap.put(R.id.content_frame, 43);
        }
        /**
         * Bits 0 to 12 mark single observables, 0x2000 marks a new activity and 0x4000 marks a
         * full invalidation. The constructor's invalidateAll replaces the -1 starting value with
         * 0x4000 before any pass runs.
         */
        private long dirtyFlags = -1L;
        @NonNull
        private final  FrameLayout rootFrame;
        @NonNull
        private final  ImageView backIcon;
        @NonNull
        private final  TextView badgeView;
        @NonNull
        private final  TextView subtitleView;
        @NonNull
        private final  TextView summaryView;
        @NonNull
        private final  FrameLayout tabFrame;
        @NonNull
        private final  TextView titleView;
        @NonNull
        private final  SVGA svgaView;
        /**
         * 44 is the size of the slot array, covering indexes 0 to 43. Tagged views fill the low
         * slots and viewIdMap fills 21 to 43.
         */
        public TaskMainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includedLayouts, viewIdMap));
        }
        private TaskMainTabBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
            // 13 is the number of observable registration slots, matching cases 0 to 12 in
            // onFieldChange and the first argument of each updateRegistration call.
            super(bindingComponent, root, 13
                , (FrameLayout) bindings[43], (ImageView) bindings[29], (ImageView) bindings[31], (ImageView) bindings[34], (ImageView) bindings[35], (ImageView) bindings[38]
                , (ImageView) bindings[39], (ImageView) bindings[42], (ImageView) bindings[21], (ImageView) bindings[27], (ImageView) bindings[23], (ImageView) bindings[25]
                , (LinearLayout) bindings[15], (TextView) bindings[4], (MediumTextView) bindings[30], (TextView) bindings[33], (TextView) bindings[32], (TextView) bindings[37]
                , (TextView) bindings[36], (TextView) bindings[41], (TextView) bindings[40], (TextView) bindings[14], (MediumTextView) bindings[22], (MediumTextView) bindings[28]
                , (MediumTextView) bindings[24], (MediumTextView) bindings[26], (View) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9], (LinearLayout) bindings[13], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[18]
                , (WaveView) bindings[3]);
            // Clears the tag that mapBindings used to find each view, so the view's tag is no
            // longer taken up by binding markers.
            this.layoutTop.setTag(null);
            this.rootFrame  = (FrameLayout) bindings[0];
            this.rootFrame.setTag(null);
            this.backIcon  = (ImageView) bindings[1];
            this.backIcon.setTag(null);
            this.badgeView  = (TextView) bindings[6];
            this.badgeView.setTag(null);
            this.subtitleView  = (TextView) bindings[12];
            this.subtitleView.setTag(null);
            this.summaryView  = (TextView) bindings[8];
            this.summaryView.setTag(null);
            this.tabFrame  = (FrameLayout) bindings[19];
            this.tabFrame.setTag(null);
            this.titleView  = (TextView) bindings[10];
            this.titleView.setTag(null);
            this.svgaView  = (SVGA) bindings[20];
            this.svgaView.setTag(null);
            this.textTitle.setTag(null);
            this.textLabel.setTag(null);
            this.divider.setTag(null);
            this.layoutBottom.setTag(null);
            this.layoutCenter.setTag(null);
            this.layoutLeft.setTag(null);
            this.layoutRight.setTag(null);
            this.layoutExtra.setTag(null);
            this.layoutMain.setTag(null);
            this.layoutContent.setTag(null);
            this.layoutFooter.setTag(null);
            this.waveView.setTag(null);
            // Ties this binding to the root view before the first rebind is requested, so the
            // binding can be found again from that view.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            // 0x4000 is part of every mask that executeBindings tests (0x7001, 0x6002, 0x6000 and
            // the others), so a full invalidation refreshes every view. It also refreshes the two
            // views set only from AdSwitch and the asset.
            synchronized(this) {
                    dirtyFlags = 0x4000L;
            }
            // Asks the base class to schedule executeBindings. The bit set above is what makes
            // that pass do any work.
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit means executeBindings has not yet consumed a change.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            // Copies and clears the flags in one synchronized step. A change that arrives while
            // the views are written sets fresh bits for the next pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // Reads the field once, so a setActivity during this pass cannot mix values from two
            // activities.
            MainActivity activity = this.activity;
            java.lang.String junkText = null;
            int adVisibility = 0;
            java.lang.String cacheText = null;
            int enabledVisibility = 0;
            Drawable firstIcon = null;
            java.lang.String videoSize = null;
            int usagePercent = 0;
            Drawable secondIcon = null;
            java.lang.String imageSize = null;
            int textColor = 0;
            java.lang.String freeSpaceText = null;

            // 0x7fff covers bits 0 to 14. With none of them set, every value stays at its default,
            // and only the blocks whose masks match afterwards touch views.
            if ((dirtyFlags & 0x7fffL) != 0) {

                    // 0x7001 combines junkSize (bit 0), junkUnit (0x1000), a new activity (0x2000)
                    // and a full invalidation (0x4000).
                    if ((dirtyFlags & 0x7001L) != 0) {
                        ObservableField<String> activityJunkSize = null;
                        ObservableField<String> activityJunkUnit = null;

                            // With a null activity both observables stay null. Java string
                            // concatenation then writes each missing part as the text null, so a
                            // size "12" with no unit yields "12null".
                            if (activity != null) {
                                activityJunkSize = activity.junkSize;
                                activityJunkUnit = activity.junkUnit;
                            }
                        // Re-registering on every pass moves the listener from an old activity's
                        // observable to the current one. Slot 0 and slot 12 route later changes to
                        // the junkSize and junkUnit handlers.
                        updateRegistration(0, activityJunkSize);
                        updateRegistration(12, activityJunkUnit);

                            // read (activity.junkSize.get()) + (activity.junkUnit.get())
                            junkText = (activityJunkSize != null ? activityJunkSize.get() : null)
                                    + (activityJunkUnit != null ? activityJunkUnit.get() : null);
                    }
                    // adVisibility keeps its default of 0 when there is no activity. 0 equals
                    // View.VISIBLE, so tabFrame stays shown in that case.
                    if ((dirtyFlags & 0x6002L) != 0) {
                        ObservableInt activityAdVisibility = null;

                            if (activity != null) {
                                activityAdVisibility = activity.adVisibility;
                            }
                        updateRegistration(1, activityAdVisibility);

                            if (activityAdVisibility != null) {
                                adVisibility = activityAdVisibility.get();
                            }
                    }
                    // 0x6804 combines cacheSize (bit 2) and cacheUnit (0x800) with the activity
                    // and invalidation bits. The two parts are joined with the same null handling
                    // as the junk text.
                    if ((dirtyFlags & 0x6804L) != 0) {
                        ObservableField<String> activityCacheSize = null;
                        ObservableField<String> activityCacheUnit = null;

                            if (activity != null) {
                                activityCacheSize = activity.cacheSize;
                                activityCacheUnit = activity.cacheUnit;
                            }
                        updateRegistration(2, activityCacheSize);
                        updateRegistration(11, activityCacheUnit);

                            // read (activity.cacheSize.get()) + (activity.cacheUnit.get())
                            cacheText = (activityCacheSize != null ? activityCacheSize.get() : null)
                                    + (activityCacheUnit != null ? activityCacheUnit.get() : null);
                    }
                    // The enabled mask is kept in a local variable because it is tested again
                    // inside the block.
                    long enabledFlags = dirtyFlags & 0x6008L;
                    if (enabledFlags != 0) {
                        ObservableBoolean activityEnabled = null;

                            if (activity != null) {
                                activityEnabled = activity.enabled;
                            }
                        updateRegistration(3, activityEnabled);

                            boolean activityEnabledGet = false;
                            if (activityEnabled != null) {
                                activityEnabledGet = activityEnabled.get();
                            }
                            if (enabledFlags != 0) {
                                dirtyFlags |= activityEnabledGet
                                    ? 0x10000L : 0x8000L;
                            }
                            // With no activity, activityEnabledGet stays false, so layoutTop and
                            // textLabel become GONE.
                            enabledVisibility = activityEnabledGet ? View.VISIBLE : View.GONE;
                    }
                    if ((dirtyFlags & 0x6010L) != 0) {
                        ObservableField<Drawable> activityFirstIcon = null;

                            if (activity != null) {
                                activityFirstIcon = activity.firstIcon;
                            }
                        updateRegistration(4, activityFirstIcon);

                            if (activityFirstIcon != null) {
                                firstIcon = activityFirstIcon.get();
                            }
                    }
                    if ((dirtyFlags & 0x6020L) != 0) {
                        ObservableField<String> activityVideoSize = null;

                            if (activity != null) {
                                activityVideoSize = activity.videoSize;
                            }
                        updateRegistration(5, activityVideoSize);

                            if (activityVideoSize != null) {
                                videoSize = activityVideoSize.get();
                            }
                    }
                    if ((dirtyFlags & 0x6040L) != 0) {
                        ObservableInt activityUsagePercent = null;

                            if (activity != null) {
                                activityUsagePercent = activity.usagePercent;
                            }
                        updateRegistration(6, activityUsagePercent);

                            if (activityUsagePercent != null) {
                                usagePercent = activityUsagePercent.get();
                            }
                    }
                    if ((dirtyFlags & 0x6080L) != 0) {
                        ObservableField<Drawable> activitySecondIcon = null;

                            if (activity != null) {
                                activitySecondIcon = activity.secondIcon;
                            }
                        updateRegistration(7, activitySecondIcon);

                            if (activitySecondIcon != null) {
                                secondIcon = activitySecondIcon.get();
                            }
                    }
                    if ((dirtyFlags & 0x6100L) != 0) {
                        ObservableField<String> activityImageSize = null;

                            if (activity != null) {
                                activityImageSize = activity.imageSize;
                            }
                        updateRegistration(8, activityImageSize);

                            if (activityImageSize != null) {
                                imageSize = activityImageSize.get();
                            }
                    }
                    if ((dirtyFlags & 0x6200L) != 0) {
                        ObservableInt activityTextColor = null;

                            if (activity != null) {
                                activityTextColor = activity.textColor;
                            }
                        updateRegistration(9, activityTextColor);

                            if (activityTextColor != null) {
                                textColor = activityTextColor.get();
                            }
                    }
                    // freeSpace (bit 10) is the only value passed through a format string before
                    // it reaches a view.
                    if ((dirtyFlags & 0x6400L) != 0) {
                        ObservableField<String> activityFreeSpace = null;

                            if (activity != null) {
                                activityFreeSpace = activity.freeSpace;
                            }
                        updateRegistration(10, activityFreeSpace);

                            java.lang.String activityFreeSpaceGet = activityFreeSpace != null ? activityFreeSpace.get() : null;
                            // The format pattern is loaded through waveView's resources. The
                            // free-space text, or null when missing, is its only argument.
                            freeSpaceText = String.format(this.waveView.getResources().getString(R.string.wave_subtitle_format),
                                    activityFreeSpaceGet);
                    }
            }
            long adSwitchFlags = dirtyFlags & 0x4000L;
            if (adSwitchFlags != 0 && adSwitchFlags != 0) {
                dirtyFlags |= AdSwitch.isClosed()
                    ? 0x40000L : 0x20000L;
            }
            // layoutTop and textLabel share the single visibility value computed from
            // activity.enabled.
            if ((dirtyFlags & 0x6008L) != 0) {

                this.layoutTop.setVisibility(enabledVisibility);
                this.textLabel.setVisibility(enabledVisibility);
            }
            // Click wiring depends only on the activity reference. It reruns on a new activity or
            // a full invalidation, never on a change to a single observable.
            if ((dirtyFlags & 0x6000L) != 0) {

                // Each call passes the current activity together with a distinct number from 0 to
                // 10, one per view.
                BindData.bindClick(this.backIcon, activity, 0);
                BindData.bindClick(this.tabFrame, activity, 10);
                BindData.bindClick(this.textTitle, activity, 1);
                BindData.bindClick(this.layoutBottom, activity, 2);
                BindData.bindClick(this.layoutCenter, activity, 9);
                BindData.bindClick(this.layoutLeft, activity, 3);
                BindData.bindClick(this.layoutRight, activity, 8);
                BindData.bindClick(this.layoutExtra, activity, 4);
                BindData.bindClick(this.layoutMain, activity, 5);
                BindData.bindClick(this.layoutContent, activity, 6);
                BindData.bindClick(this.layoutFooter, activity, 7);
                // waveView gets the activity itself as its progress listener, so setting a null
                // activity passes null here.
                this.waveView.setProgressListener(activity);
            }
            // titleView shows the cache size and unit joined into one string.
            if ((dirtyFlags & 0x6804L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, cacheText);
            }
            // subtitleView shows the junk size and unit joined into one string.
            if ((dirtyFlags & 0x7001L) != 0) {

                TextViewBindingAdapter.setText(this.subtitleView, junkText);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                this.tabFrame.setVisibility(adVisibility);
            }
            // Runs only on a full invalidation. A new activity sets 0x2000, not 0x4000, so it does
            // not reload the asset or re-read AdSwitch.
            if ((dirtyFlags & 0x4000L) != 0) {

                SVGA.setDecodeFromAssets(this.svgaView, "task_main_tab.svga");
                // AdSwitch.isClosed() is a static call with no registration. A later change to it
                // reaches layoutExtra only after another invalidateAll.
                this.layoutExtra.setVisibility(AdSwitch.isClosed() ? View.GONE : View.VISIBLE);
            }
            // badgeView shows the image size text, refreshed by bit 0x100.
            if ((dirtyFlags & 0x6100L) != 0) {

                TextViewBindingAdapter.setText(this.badgeView, imageSize);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                // summaryView shows the video size text, refreshed by bit 0x20.
                TextViewBindingAdapter.setText(this.summaryView, videoSize);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                // secondIcon becomes textTitle's background (bit 0x80), while textColor sets the
                // same view's text color (bit 0x200).
                ViewBindingAdapter.setBackground(this.textTitle, secondIcon);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                this.textTitle.setTextColor(textColor);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                ViewBindingAdapter.setBackground(this.divider, firstIcon);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                // Bit 0x400 passes the formatted free-space text to waveView as its subtitle.
                this.waveView.setSubtitle(freeSpaceText);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                // Bit 0x40 sends the percentage to waveView. How the wave moves toward that target
                // is left to WaveView.
                this.waveView.setTargetProgress(usagePercent);
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // activity is the only variable this layout accepts. Any other id returns false and
            // leaves the binding unchanged.
            if (BR.activity == variableId) {
                setActivity((MainActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setActivity(@Nullable MainActivity activity) {
            // The field is written before the flag, so the pass that bit 0x2000 triggers reads the
            // new activity.
            this.activity = activity;
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            // Notifies observers of this binding that its activity property changed, then
            // schedules the pass that re-reads every observable under the 0x6000 masks.
            notifyPropertyChanged(BR.activity);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The case number is the slot given to updateRegistration in executeBindings.
            // Returning true tells the base class that the change affects this binding.
            switch (localFieldId) {
                case 0 :
                    return onChangeActivityJunkSize((ObservableField<String>) object, fieldId);
                case 1 :
                    return onChangeActivityAdVisibility((ObservableInt) object, fieldId);
                case 2 :
                    return onChangeActivityCacheSize((ObservableField<String>) object, fieldId);
                case 3 :
                    return onChangeActivityEnabled((ObservableBoolean) object, fieldId);
                case 4 :
                    return onChangeActivityFirstIcon((ObservableField<Drawable>) object, fieldId);
                case 5 :
                    return onChangeActivityVideoSize((ObservableField<String>) object, fieldId);
                case 6 :
                    return onChangeActivityUsagePercent((ObservableInt) object, fieldId);
                case 7 :
                    return onChangeActivitySecondIcon((ObservableField<Drawable>) object, fieldId);
                case 8 :
                    return onChangeActivityImageSize((ObservableField<String>) object, fieldId);
                case 9 :
                    return onChangeActivityTextColor((ObservableInt) object, fieldId);
                case 10 :
                    return onChangeActivityFreeSpace((ObservableField<String>) object, fieldId);
                case 11 :
                    return onChangeActivityCacheUnit((ObservableField<String>) object, fieldId);
                case 12 :
                    return onChangeActivityJunkUnit((ObservableField<String>) object, fieldId);
            }
            return false;
        }

        private boolean onChangeActivityTextColor(ObservableInt activityTextColor, int fieldId) {
            // Every handler below reacts only to BR._all, the id an ObservableInt or
            // ObservableField reports from set. Here bit 0x200 refreshes textTitle's text color.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityCacheUnit(ObservableField<String> activityCacheUnit, int fieldId) {
            // Bit 0x800 is tested only through mask 0x6804, so a unit change rebuilds the whole
            // cache text shown in titleView.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityJunkUnit(ObservableField<String> activityJunkUnit, int fieldId) {
            // Bit 0x1000 is tested only through mask 0x7001, so a unit change rebuilds the junk
            // text shown in subtitleView.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityVideoSize(ObservableField<String> activityVideoSize, int fieldId) {
            // Bit 0x20 refreshes only summaryView.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityUsagePercent(ObservableInt activityUsagePercent, int fieldId) {
            // Bit 0x40 refreshes only waveView's target progress.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityFreeSpace(ObservableField<String> activityFreeSpace, int fieldId) {
            // Bit 0x400 reformats the free-space text and updates waveView's subtitle.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityAdVisibility(ObservableInt activityAdVisibility, int fieldId) {
            // Bit 0x2 re-reads the visibility value and applies it to tabFrame.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityImageSize(ObservableField<String> activityImageSize, int fieldId) {
            // Bit 0x100 refreshes only badgeView.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityCacheSize(ObservableField<String> activityCacheSize, int fieldId) {
            // Bit 0x4 shares mask 0x6804 with the cache unit, so titleView is rebuilt from both
            // values.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivitySecondIcon(ObservableField<Drawable> activitySecondIcon, int fieldId) {
            // Bit 0x80 replaces textTitle's background drawable.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityJunkSize(ObservableField<String> activityJunkSize, int fieldId) {
            // Bit 0x1 shares mask 0x7001 with the junk unit, so subtitleView is rebuilt from both
            // values.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityFirstIcon(ObservableField<Drawable> activityFirstIcon, int fieldId) {
            // Bit 0x10 replaces the divider's background drawable.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeActivityEnabled(ObservableBoolean activityEnabled, int fieldId) {
            // Bit 0x8 recomputes the VISIBLE or GONE value for layoutTop and textLabel.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }

    }
