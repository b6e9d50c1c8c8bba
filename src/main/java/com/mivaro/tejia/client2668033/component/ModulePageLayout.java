/*
 * Builds a home page out of module entries. bind takes a ModulePage and first fills zero-valued
 * settings in each entry's config with per-type defaults. It then creates one child view per
 * entry, in list order, and adds it to this LinearLayout. The helper views, adapters, listeners
 * and runnables it creates all receive this layout and read its shared state (style colors, page
 * width, image loader, placeholder bitmaps, flag lists, page counter) through the static
 * accessors. A roller entry starts a Timer that is stopped on window detach and restarted on
 * re-attach. applyBackground maps a color mode to a background and returns the matching text
 * color.
 */
package com.mivaro.tejia.client2668033.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ImageModuleView;
import unnamed.TextOnlyLayout;
import unnamed.DensityUtil;
import unnamed.GalleryAdapter;
import unnamed.GalleryAutoScrollRunnable;
import unnamed.GalleryLayout;
import unnamed.GalleryModuleView;
import unnamed.GallerySelectionListener;
import unnamed.GallerySpinnerScrollRunnable;
import unnamed.GridModuleView;
import unnamed.ImageLoader;
import unnamed.ImageModuleCompactView;
import unnamed.ZhuiApi;
import unnamed.ItemData;
import unnamed.ItemListAdapter;
import unnamed.ListModuleAltView;
import unnamed.ListModuleView;
import unnamed.ModuleConfig;
import unnamed.ModuleEntry;
import unnamed.ModuleItemOpenClicker;
import unnamed.ModuleItemAdapter;
import unnamed.ModuleItemOpenAction;
import unnamed.ModuleItemOpenHandler;
import unnamed.ModuleItemOpenListener;
import unnamed.ModuleListItemClickHandler;
import unnamed.ModuleListItemClickListener;
import unnamed.ModulePage;
import unnamed.ModuleActionClickListener;
import unnamed.PageFlipHandler;
import unnamed.PageFlipTask;
import unnamed.PageTouchListener;
import unnamed.RollerAdapter;
import unnamed.RollerModuleView;
import unnamed.SearchBarLayout;
import unnamed.SearchClickListener;
import unnamed.StyleConfig;
import unnamed.TemplateModuleView;
import unnamed.TextItemLayout;
import unnamed.TextOnlyLayout2;
import unnamed.WallAdapter;
import unnamed.ListLayout;

/*
 * 各种子模块所对应的控件样式，用于模块首页内容布局
 */
@SuppressLint("NewApi")
public class ModulePageLayout extends LinearLayout{

    /**
     * Context passed to the constructor; bind hands it to every child view, adapter and image load
     * it creates.
     */
    private Context context;
    private StyleConfig styleConfig;
    /**
     * Per-index flag lists read together by hasSelectedUnviewed. Nothing in this class adds to
     * them, so they stay empty unless a helper fills them through getSelectedFlags and
     * getViewedFlags.
     */
    private ArrayList<Boolean> selectedFlags = new ArrayList<Boolean>();
    private ArrayList<Boolean> viewedFlags = new ArrayList<Boolean>();
    /**
     * One loader per layout, created in init and shared by every image request in bind and by
     * helpers through getImageLoader.
     */
    private ImageLoader imageLoader;
    /**
     * Placeholder passed to every loadImage call in bind; it shows until the resized image
     * arrives.
     */
    private Bitmap loadingBitmap;
    private Bitmap defaultBitmap;
    /**
     * Counter used by the helpers through getPageIndex, nextPageIndex and resetPageIndex. bind's
     * loop variable has the same name and shadows it, so bind never changes this field.
     */
    private int pageIndex = 0;
    /**
     * Screen width in pixels, read once in init. Every module sizes its images, gallery padding
     * and waterfall columns against it.
     */
    private int pageWidth;
    /**
     * Page-flip timer for a roller module; it is null when none is running or after a detach.
     */
    private Timer timer = null;
    /**
     * Stays set after onDetachedFromWindow. onAttachedToWindow uses it to tell that a roller was
     * bound and its timer needs restarting.
     */
    private TimerTask timerTask = null;
    /**
     * Starts as a plain Handler on the thread that built the view. A roller entry replaces it with
     * a PageFlipHandler, so code reading this field gets whichever was assigned last.
     */
    public Handler handler = new Handler();
    private DisplayMetrics displayMetrics = null;

    // Accessors used by the helper views, adapters and listeners of this layout
    public static int resetPageIndex(ModulePageLayout layout, int value) {
        // Puts the counter back to 0 and returns 0; the value argument plays no part in the
        // result.
        layout.pageIndex = 0;
        return 0;
    }

    /**
     * Static bridge to the private applyBackground, so helper classes reuse the same color-mode
     * mapping and text color.
     */
    public static int applyBackground(ModulePageLayout layout, View view, int colorMode) {
        return layout.applyBackground(view, colorMode);
    }

    public static ArrayList<Boolean> getSelectedFlags(ModulePageLayout layout) {
        return layout.selectedFlags;
    }

    public static ArrayList<Boolean> getViewedFlags(ModulePageLayout layout) {
        return layout.viewedFlags;
    }

    public static int getPageWidth(ModulePageLayout layout) {
        return layout.pageWidth;
    }

    public static StyleConfig getStyleConfig(ModulePageLayout layout) {
        return layout.styleConfig;
    }

    // True if some entry is selected but not yet viewed
    public static boolean hasSelectedUnviewed(ModulePageLayout layout) {
        // Reads viewedFlags at the same index as selectedFlags, so viewedFlags must be at least as
        // long. An empty selectedFlags gives false.
        for (int i = 0; i < layout.selectedFlags.size(); i++) {
            if (layout.selectedFlags.get(i) && !layout.viewedFlags.get(i)) {
                return true;
            }
        }
        return false;
    }

    public static Context getContext(ModulePageLayout layout) {
        return layout.context;
    }

    public static int getPageIndex(ModulePageLayout layout) {
        return layout.pageIndex;
    }

    public static int nextPageIndex(ModulePageLayout layout) {
        // Post-increment: returns the current value and then advances the field, e.g. with
        // pageIndex 2 it returns 2 and leaves 3.
        return layout.pageIndex++;
    }

    public static Bitmap getLoadingBitmap(ModulePageLayout layout) {
        return layout.loadingBitmap;
    }

    public static ImageLoader getImageLoader(ModulePageLayout layout) {
        return layout.imageLoader;
    }

    public static Bitmap getDefaultBitmap(ModulePageLayout layout) {
        return layout.defaultBitmap;
    }

    /**
     * All three constructors run init, so whichever path inflates or creates the view, the loader,
     * page width and placeholders are ready before bind.
     */
    public ModulePageLayout(Context context) {
        super(context);
        init(context);
    }

    public ModulePageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ModulePageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        imageLoader = new ImageLoader(context);

        displayMetrics = getResources().getDisplayMetrics();
        // Width comes from the display rather than this view's measured size, so it is known
        // before the view is laid out and can be used while bind builds children.
        pageWidth = displayMetrics.widthPixels;

        // The drawables are converted to Bitmaps once here, so every image request reuses the same
        // objects instead of decoding per item.
        loadingBitmap = DensityUtil.drawableToBitmap(getResources().getDrawable(R.drawable.loading));
        defaultBitmap = DensityUtil.drawableToBitmap(getResources().getDrawable(R.drawable.loading));
    }

    /*
     * 实现将模块页面对象绑定到视图
     */
    @SuppressLint("HandlerLeak")
    public final boolean bind(ModulePage modulePage, BaseActivity ac) {
        // Register the page touch listener on the activity's main view
        if (ac != null) {
            // Registers a PageTouchListener, built with this layout and the activity, for the
            // touch events dispatched by the activity's main view. With a null activity no
            // listener is registered and binding still goes on.
            ac.mainView.setOndispatchTouchEvent(new PageTouchListener(this, ac));
        }
        // Any exception from here on stops the loop and makes bind return false. Views already
        // added for earlier entries stay in the layout.
        try {
            final ArrayList<ModuleEntry> entries = modulePage.entries;
            // styleConfig must be assigned before the loop, because applyBackground reads its
            // colors for several module types.
            styleConfig = modulePage.styleConfig;

            // Load the module entries. Each module entry has a type, a config
            // and a list of items.
            for (int pageIndex = 0; pageIndex < entries.size(); pageIndex++) {

                // The config object is modified in place. Defaults written here persist in the
                // ModulePage, and they are what the layout switch below reads.
                ModuleConfig config = entries.get(pageIndex).config;

                // First step, fill in default config values
                switch (entries.get(pageIndex).type) {
                    // Zero means unset: each case only replaces fields that are 0, so values from
                    // the page data are never overwritten. Types without a case keep their config
                    // as given.
                    case 1:
                        if (config.style == 0) {
                            config.style = 6;
                        }
                        if (config.alignment == 0) {
                            config.alignment = 1;
                        }
                        if (config.borderStyle == 0) {
                            config.borderStyle = 2;
                        }
                        break;
                    // Gallery types 2, 3, 9 and 22 default to one column. The auto-scroll check in
                    // the layout step compares this column count with the item count.
                    case 2:
                    case 3:
                    case 9:
                    case 22:
                        if (config.columns == 0) {
                            config.columns = 1;
                        }
                        if (config.variant == 0) {
                            config.variant = 5;
                        }
                        if (config.style == 0) {
                            config.style = 4;
                        }
                        break;
                    case 4:
                        if (config.style == 0) {
                            config.style = 4;
                        }
                        // default has four columns
                        if (config.columns == 0) {
                            config.columns = 4;
                        }
                        break;
                    // Text module defaults match type 12: style 4, alignment 1 (which the layout
                    // step maps to centered) and borderStyle 2.
                    case 5:
                        if (config.style == 0) {
                            config.style = 4;
                        }
                        if (config.alignment == 0) {
                            config.alignment = 1;
                        }
                        if (config.borderStyle == 0) {
                            config.borderStyle = 2;
                        }
                        break;
                    // imageMode defaults to 2 only when widthMode is not 4; with widthMode 4 an
                    // unset imageMode stays 0.
                    case 6:
                        if (config.style == 0) {
                            config.style = 3;
                        }
                        if (config.labelStyle == 0) {
                            config.labelStyle = 2;
                        }
                        if (config.imageMode == 0 && config.widthMode != 4) {
                            config.imageMode = 2;
                        }
                        break;
                    case 10:
                        if (config.style == 0) {
                            config.style = 3;
                        }
                        if (config.itemSpacing == 0) {
                            config.itemSpacing = 2;
                        }
                        if (config.labelStyle == 0) {
                            config.labelStyle = 1;
                        }
                        if (config.imageMode == 0) {
                            config.imageMode = 2;
                        }
                        if (config.widthMode == 0) {
                            config.widthMode = 3;
                        }
                        break;
                    case 11:
                        if (config.style == 0) {
                            config.style = 6;
                        }
                        if (config.alignment == 0) {
                            config.alignment = 1;
                        }
                        if (config.borderStyle == 0) {
                            config.borderStyle = 2;
                        }
                        break;
                    case 12:
                        if (config.style == 0) {
                            config.style = 4;
                        }
                        if (config.alignment == 0) {
                            config.alignment = 1;
                        }
                        if (config.borderStyle == 0) {
                            config.borderStyle = 2;
                        }
                        break;
                    case 16:
                        if (config.style == 0) {
                            config.style = 3;
                        }
                        if (config.itemSpacing == 0) {
                            config.itemSpacing = 2;
                        }
                        if (config.labelStyle == 0) {
                            config.labelStyle = 1;
                        }
                        break;
                    // Jigsaw defaults: with columns 3 and variant 1, the layout step loads the
                    // template named moduleitem_jigsaw_3_1.
                    case 17:
                        if (config.columns == 0) {
                            config.columns = 3;
                        }
                        if (config.variant == 0) {
                            config.variant = 1;
                        }
                        if (config.borderStyle == 0) {
                            config.borderStyle = 2;
                        }
                        break;
                    default:
                }

                // layout modules
                switch (entries.get(pageIndex).type) {
                    // Single-image module built from the first item only; any further items in the
                    // entry are ignored.
                    case 1:

                        if (entries.get(pageIndex).items != null
                                && entries.get(pageIndex).items.size() > 0) {

                            ItemData item = entries.get(pageIndex).items.get(0);
                            int imageWidth = pageWidth;

                            if (item != null) {

                                // customize LinearlayoutView for the image module
                                ImageModuleCompactView layout = new ImageModuleCompactView(this, context);
                                // image padding chosen by the padding mode
                                switch (config.paddingMode) {
                                    case 0:
                                        layout.image.setPadding(0, 5, 0, 5);
                                        break;
                                    case 1:
                                        layout.image.setPadding(0, 0, 0, 0);
                                        break;
                                    case 2:
                                        layout.image.setPadding(0, 0, 0, 10);
                                        break;
                                }

                                layout.image.setConfig(config, styleConfig, false);

                                // Customize the view background color according
                                // to the default color setting in the config
                                applyBackground(layout, config.style);
                                addView(layout);
                                // Align the image accordingly
                                switch (config.alignment) {
                                    case 1:
                                        layout.setGravity(Gravity.CENTER);
                                        break;
                                    case 2:
                                        layout.setGravity(Gravity.LEFT);
                                        break;
                                    case 3:
                                        layout.setGravity(Gravity.RIGHT);
                                        break;
                                }

                                // Adjust image size by width mode
                                if (config.widthMode == 4) {
                                    imageWidth = pageWidth;
                                } else {
                                    imageWidth = DensityUtil.scaleToWidth(pageWidth, item.imageWidth, true);
                                }

                                layout.image.getLayoutParams().width = imageWidth;
                                // Height keeps the item's aspect ratio using integer math. For
                                // example, width 720 with an item of 600x400 gives 720*400/600 =
                                // 480. FIT_XY then stretches the bitmap into exactly that box.
                                layout.image.getLayoutParams().height = imageWidth * item.imageHeight / item.imageWidth;
                                layout.image.setScaleType(ScaleType.FIT_XY);

                                // Requests a copy resized to the computed width, so the download
                                // matches the on-screen size.
                                imageLoader.loadImage(context, ZhuiApi.buildResizedImageUrl(context, item.imageUrl, imageWidth, 0), layout.image,
                                        loadingBitmap, imageWidth, 0, null, 0);
                            }
                        }

                        break;

                    // Horizontal gallery over all items, using adapter mode 1; type 9 uses mode 2
                    // with a page indicator.
                    case 2:
                    case 3:
                    case 22:

                        // Load a module list, set up the int and list data
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            ArrayList<ItemData> module = entries.get(pageIndex).items;

                            if (module != null) {
                                GalleryModuleView layout = new GalleryModuleView(this, context);

                                // Generate module item list from module (adapter mode 1)
                                GalleryAdapter adapter = new GalleryAdapter(this, context, module,
                                        1, config);
                                layout.gallery.setAdapter(adapter);

                                // Left padding is the adapter's item width minus the page width,
                                // so items narrower than the page give a negative value. For
                                // example, 360 - 720 = -360 shifts the gallery content 360 px to
                                // the left.
                                layout.setPadding(adapter.getItemWidth() - pageWidth, 0, 0, 0);
                                // set the listener to handle the click events
                                layout.gallery.setOnItemClickListener(new ModuleListItemClickListener(this, module));
                                this.addView(layout);

                                // update the item to make the item slow scrolled
                                if (config.columns != module.size()) 
                                {
                                    // The scroll thread starts only when the item count differs
                                    // from the column count. With the default of 1 column and 5
                                    // items it starts; with exactly as many items as columns the
                                    // gallery stays still.
                                    Thread thread = new Thread(new GalleryAutoScrollRunnable(this, layout, module, config));
                                    thread.start();
                                }
                            }
                        }

                        break;

                    // Grid whose column count comes from config, 4 by default.
                    case 4:

                        // Load a grid, set up the int and grid data
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            ArrayList<ItemData> module = entries.get(pageIndex).items;

                            if (module != null) {
                                GridModuleView layout = new GridModuleView(this, context);

                                // Generate module item grid from module
                                int textColor = applyBackground(layout, config.style);

                                // The text color returned by applyBackground is given to the
                                // adapter, so item labels contrast with the background just set on
                                // the grid.
                                layout.grid.setNumColumns(config.columns);
                                ModuleItemAdapter adapter = new ModuleItemAdapter(this, context, module, config,
                                        textColor, true);
                                layout.grid.setAdapter(adapter);
                                this.addView(layout);
                            }
                        }

                        break;

                    // Text module showing the first item's text, colored for its background mode.
                    case 5:
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            ItemData item = entries.get(pageIndex).items.get(0);

                            if (item != null) {
                                // customize LinearlayoutView for module
                                TextOnlyLayout2 layout = new TextOnlyLayout2(this, context);

                                // Customize the view background color according
                                // to the default color setting in the config
                                int textColor = applyBackground(layout, config.style);

                                // customize TextView for module
                                layout.textView.setConfig(config, 0, styleConfig);
                                // Set after textView.setConfig, so the color-mode text color
                                // overrides any color that call applies.
                                layout.textView.setTextColor(textColor);

                                // set layout
                                this.addView(layout);

                                // add the text
                                layout.textView.setText(item.text);

                                // Align the text accordingly
                                switch (config.alignment) {
                                    case 1:
                                        layout.textView.setGravity(Gravity.CENTER);
                                        break;
                                    case 2:
                                        layout.textView.setGravity(Gravity.LEFT);
                                        break;
                                    case 3:
                                        layout.textView.setGravity(Gravity.RIGHT);
                                        break;
                                }
                            }
                        }

                        break;

                    case 6:
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            ArrayList<ItemData> module = entries.get(pageIndex).items;

                            if (module != null) {
                                ListModuleView layout = new ListModuleView(this, context);
                                // Zero divider height makes list items sit flush against each
                                // other.
                                layout.list.setDividerHeight(0);

                                // Generate module item list from module
                                ModuleItemAdapter adapter = new ModuleItemAdapter(this, context, module, config, 0,
                                        false);
                                layout.list.setAdapter(adapter);
                                this.addView(layout);

                            }
                        }
                        break;
                    // Waterfall layout with three fixed columns. Each item whose imageUrl is not
                    // empty becomes an ImageView one third of the page wide; other items are
                    // skipped.
                    case 7:

                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            final ArrayList<ItemData> module = entries.get(pageIndex).items;

                            if (module != null) {

                                WaterWallLayout layout = new WaterWallLayout(context);
                                layout.setColumn(3);
                                layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT));

                                for (int i = 0; i < module.size(); i++) {
                                    ItemData item = module.get(i);
                                    if (!item.imageUrl.equals("")) {

                                        ImageView imageView = new ImageView(context);
                                        imageView.setLayoutParams(new LayoutParams(pageWidth / 3,
                                                LayoutParams.WRAP_CONTENT));

                                        // The image is requested 2 px narrower than its view. For
                                        // example, a 720 px page gives 720/3 - 2 = 238.
                                        imageLoader.loadImage(context, ZhuiApi.buildResizedImageUrl(context, item.imageUrl, pageWidth / 3-2, 0), imageView,
                                                loadingBitmap, pageWidth / 3 - 2, 0, null, 0);
                                        imageView.setOnClickListener(new ModuleItemOpenHandler(this, item));
                                        layout.addView(imageView);
                                    }
                                }

                                this.addView(layout);
                            }

                        }

                        break;
                    // The search bar is added even when the entry has no items. Only its default
                    // text depends on the first item.
                    case 8: {

                        ItemData item = null;
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            item = entries.get(pageIndex).items.get(0);

                        }

                        SearchBarLayout layout = new SearchBarLayout(this, context);
                        this.addView(layout);

                        if (item != null) {
                            // Set search box default text
                            layout.searchText.setText(item.text);
                        }

                        // The listener gets the bar layout and config, so a click can read the
                        // typed text together with the entry's settings.
                        layout.searchButton.setOnClickListener(new SearchClickListener(this, layout, config));
                        break;
                    }

                    case 9:

                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            ArrayList<ItemData> module = entries.get(pageIndex).items;
                            if (module != null) {
                                GalleryLayout layout2 = new GalleryLayout(this, context);

                                // Generate module item list from module
                                layout2.pointView.setPageSize(module.size());
                                // One indicator point per item, matching the number of gallery
                                // pages.
                                layout2.pointView.setPointPage(16777215, 6, 6, 6, 1);

                                GalleryAdapter adapter = new GalleryAdapter(this, context, module,
                                        2, config);

                                layout2.gallery.setAdapter(adapter);

                                // Same negative-offset rule as types 2, 3 and 22.
                                layout2.setPadding(adapter.getItemWidth() - pageWidth, 0, 0, 0);

                                // set the listener to update the selected page
                                // set the listener to handle the click events
                                layout2.gallery.setOnItemClickListener(new ModuleListItemClickHandler(this, module));
                                // The selection listener is given layout2, which holds both the
                                // gallery and its point indicator.
                                layout2.gallery.setOnItemSelectedListener(new GallerySelectionListener(this, layout2));

                                this.addView(layout2);

                                // update the item to make the item slow scrolled
                                if (config.columns != module.size()) {
                                    // Auto-scroll is gated the same way as the other galleries: it
                                    // starts only when the item count differs from the column
                                    // count.
                                    Thread thread = new Thread(new GallerySpinnerScrollRunnable(this, layout2, module));
                                    thread.start();
                                }

                            }
                        }

                        break;
                    // Divider-free list that uses ItemListAdapter instead of the ModuleItemAdapter
                    // used by type 6.
                    case 10:
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            ArrayList<ItemData> module = entries.get(pageIndex).items;

                            if (module != null) {
                                ListModuleAltView layout = new ListModuleAltView(this, context);
                                layout.list.setDividerHeight(0);

                                ItemListAdapter adapter = new ItemListAdapter(this, context, module, config);
                                layout.list.setAdapter(adapter);
                                this.addView(layout);
                            }
                        }
                        break;
                    // Built like type 1, but paddingMode 2 has no case here, and clicking the
                    // image opens the item.
                    case 11:

                        if (entries.get(pageIndex).items != null
                                && entries.get(pageIndex).items.size() > 0) {

                            ItemData item = entries.get(pageIndex).items.get(0);

                            if (item != null) {

                                // image module whose image opens the item when clicked
                                ImageModuleView layout = new ImageModuleView(this, context);
                                switch (config.paddingMode) {
                                    case 0:
                                        layout.image.setPadding(0, 5, 0, 5);
                                        break;
                                    case 1:
                                        layout.image.setPadding(0, 0, 0, 0);
                                        break;
                                }

                                layout.image.setConfig(config, styleConfig, false);

                                applyBackground(layout, config.style);
                                addView(layout);
                                // Align the image accordingly
                                switch (config.alignment) {
                                    case 1:
                                        layout.setGravity(Gravity.CENTER);
                                        break;
                                    case 2:
                                        layout.setGravity(Gravity.LEFT);
                                        break;
                                    case 3:
                                        layout.setGravity(Gravity.RIGHT);
                                        break;
                                }

                                // Adjust image size by width mode
                                int imageWidth;
                                if (config.widthMode != 4) {
                                    imageWidth = DensityUtil.scaleToWidth(pageWidth, item.imageWidth, true);
                                } else {
                                    imageWidth = pageWidth;
                                }

                                layout.image.getLayoutParams().width = imageWidth;
                                // Same aspect-preserving integer formula as type 1.
                                layout.image.getLayoutParams().height = imageWidth * item.imageHeight / item.imageWidth;
                                layout.image.setScaleType(ScaleType.FIT_XY);

                                imageLoader.loadImage(context, ZhuiApi.buildResizedImageUrl(context, item.imageUrl, imageWidth, 0), layout.image,
                                        loadingBitmap, imageWidth, 0, null, 0);
                                layout.image.setOnClickListener(new ModuleItemOpenClicker(this, item));
                            }
                        }

                        break;
                    // Text module like type 5. Here the color is applied after alignment, and
                    // clicking the text opens the item.
                    case 12:
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            ItemData item = entries.get(pageIndex).items.get(0);

                            if (item != null) {
                                // text module whose text opens the item when clicked
                                TextOnlyLayout layout = new TextOnlyLayout(this, context);

                                int textColor = applyBackground(layout, config.style);

                                layout.textView.setConfig(config, 0, styleConfig);

                                this.addView(layout);

                                // Align the text accordingly
                                switch (config.alignment) {
                                    case 1:
                                        layout.textView.setGravity(Gravity.CENTER);
                                        break;
                                    case 2:
                                        layout.textView.setGravity(Gravity.LEFT);
                                        break;
                                    case 3:
                                        layout.textView.setGravity(Gravity.RIGHT);
                                        break;
                                }

                                layout.textView.setTextColor(textColor);
                                layout.textView.setText(item.text);
                                layout.textView.setOnClickListener(new ModuleActionClickListener(this, item));
                            }
                        }

                        break;
                    // List of all items through WallAdapter; unlike types 6 and 10, divider height
                    // is left as it is.
                    case 16:
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            ArrayList<ItemData> module = entries.get(pageIndex).items;

                            if (module != null) {
                                ListLayout layout = new ListLayout(this, context);
                                WallAdapter adapter = new WallAdapter(this, context, module, config);
                                layout.list.setAdapter(adapter);
                                this.addView(layout);
                            }
                        }
                        break;
                    case 17:
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            // This inner catch covers only the jigsaw. If there are fewer items
                            // than columns, or a jigsaw_image_N view is missing or of the wrong
                            // type, the module is skipped without being added, and bind continues
                            // with the next entry.
                            try {
                                ArrayList<ItemData> module = entries.get(pageIndex).items;
                                // One slot per template image, sized by columns, so the entry
                                // needs at least that many items.
                                FrameImageView[] imageViews = new FrameImageView[config.columns];

                                if (module != null) {

                                    // layout the module from the jigsaw template
                                    TemplateModuleView jigsawLayout = new TemplateModuleView(this, context,
                                            "moduleitem_jigsaw_" + config.columns + "_" + config.variant);

                                    // Views are looked up by the resource names jigsaw_image_0,
                                    // jigsaw_image_1 and so on inside the template; with 3
                                    // columns, indexes 0 to 2 are read.
                                    for (int jigsawIndex = 0; jigsawIndex < imageViews.length; jigsawIndex++) {

                                        ItemData itemData = module.get(jigsawIndex);

                                        imageViews[jigsawIndex] = (FrameImageView) jigsawLayout.content.findViewById(DensityUtil
                                                .getResourceId(context, "jigsaw_image_" + jigsawIndex));
                                        imageViews[jigsawIndex].setConfig(config, styleConfig, true);
                                        imageViews[jigsawIndex].setScaleType(ScaleType.FIT_XY);

                                        // set up the image padding
                                        switch (config.jigsawPadding) {
                                            // jigsawPadding 2 gives 2 px and 3 gives 5 px on every
                                            // side; other values keep the template's padding.
                                            case 2:
                                                imageViews[jigsawIndex].setPadding(2, 2, 2, 2);
                                                break;
                                            case 3:
                                                imageViews[jigsawIndex].setPadding(5, 5, 5, 5);
                                                break;
                                        }

                                        // A slot whose item has an empty imageUrl keeps its view
                                        // but gets no image load and no click listener.
                                        if (!itemData.imageUrl.equals("")) {

                                            // Every jigsaw image is requested at full page width
                                            // whatever its slot size; FIT_XY then scales it into
                                            // the slot.
                                            int itemWidth = pageWidth;

                                            imageLoader.loadImage(context,
                                                    ZhuiApi.buildResizedImageUrl(context, itemData.imageUrl, itemWidth, 0),
                                                    imageViews[jigsawIndex], loadingBitmap, itemWidth, 0, null, 0);
                                            imageViews[jigsawIndex].setOnClickListener(new ModuleItemOpenListener(
                                                    this, itemData));

                                        }
                                    }

                                    this.addView(jigsawLayout);
                                }
                            } catch (Exception e) {

                                e.printStackTrace();

                            }
                        }

                        break;

                    // Tag cloud: each item becomes a TextItemLayout styled by its own tagStyle and
                    // wrapped by a FlowLayout padded 10 px on the left and 5 px top and bottom.
                    case 18:

                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {

                            ArrayList<ItemData> module = entries.get(pageIndex).items;
                            if (module != null) {

                                FlowLayout layout2 = new FlowLayout(this.context);

                                layout2.setPadding(10, 5, 0, 5);
                                layout2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT));
                                for (int i = 0; i < module.size(); i++) {
                                    ItemData item2 = module.get(i);
                                    TextItemLayout item3 = new TextItemLayout(this, this.context, config, item2.tagStyle);
                                    item3.textView.setText(item2.text);
                                    item3.setOnClickListener(new ModuleItemOpenAction(this, item2));

                                    layout2.addView(item3);
                                }

                                this.addView(layout2);

                            }
                        }

                        break;

                    case 29:
                        if (entries.get(pageIndex).items != null && entries.get(pageIndex).items.size() > 0) {
                            final ArrayList<ItemData> items = entries.get(pageIndex).items;
                            if (items != null) {
                                final RollerModuleView layout = new RollerModuleView(this, context);
                                final RollerAdapter adapter = new RollerAdapter(this, context, items, config);
                                final int itemSize = items.size();
                                this.addView(layout);
                                if (itemSize > 0) {
                                    layout.setBackgroundColor(config.backgroundColor);
                                    layout.roller.setConfig(config);
                                    // flip to the next page every 3 seconds
                                    handler = new PageFlipHandler(this,
                                            itemSize, layout, config, adapter,null);
                                    // Each roller entry cancels any timer a previous roller
                                    // started and replaces handler. With several roller entries,
                                    // only the last one keeps its handler and timer.
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    timer = new Timer();
                                    timerTask = new PageFlipTask(this);
                                    // The first run is immediate (delay 0), and then it repeats
                                    // every 3000 ms until the timer is cancelled.
                                    timer.schedule(timerTask, 0, 3000);
                                }
                            }
                        }
                        break;
                }

            }

        } catch (Exception e) {
            // The failure is only logged; the caller learns of it from the false return.
            e.printStackTrace();
            return false;
        }

        // True once every entry has been processed. Jigsaw failures caught by the inner catch
        // still count as success.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        // Restarts the timer only when a roller has set timerTask and a detach has nulled the
        // timer. On the first attach after bind the timer is already running, so no second one is
        // created.
        super.onAttachedToWindow();
        if (timerTask != null && timer == null) {
            timer = new Timer();
            timerTask = new PageFlipTask(this);
            timer.schedule(timerTask, 0, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling and nulling the timer stops page flips while the view is off screen and lets
        // onAttachedToWindow build a fresh one. A cancelled Timer cannot be scheduled again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    /*
     * Applies the background for the given color mode and returns the
     * matching text color
     */
    private int applyBackground(View view, int colorMode) {

        // Reads styleConfig, so it may only run after bind has assigned it.
        int textColor;

        // Set the background and text color according to the color mode
        switch (colorMode) {
            // Modes 0 and 1, like 8, 9 and the default, leave the view's background untouched and
            // only choose the text color.
            case 0:
            case 1:
                textColor = styleConfig.mainColor;
                break;

            case 2:

                view.setBackgroundColor(Color.WHITE);

                textColor = styleConfig.mainColor;
                break;

            case 3:
                // Accent background with main-color text: the opposite pairing of mode 4.
                view.setBackgroundColor(styleConfig.accentColor);

                textColor = styleConfig.mainColor;
                break;

            case 4:
                // accent color text on main color background
                view.setBackgroundColor(styleConfig.mainColor);

                textColor = styleConfig.accentColor;
                break;

            case 5:
                // Vertical gradient from accentColor at the top to highlightColor at the bottom.
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { styleConfig.accentColor, styleConfig.highlightColor });
                view.setBackgroundDrawable(drawable);
                textColor = styleConfig.mainColor;
                break;

            case 6:
                // Reuses the drawable variable declared in case 5. All cases of a switch share one
                // scope, so only an assignment is needed here.
                drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { styleConfig.mainColor, styleConfig.subColor });
                view.setBackgroundDrawable(drawable);

                textColor = styleConfig.accentColor;
                break;

            case 7:
                // main color text on white-to-gray gradient
                drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.WHITE, Color.GRAY });
                view.setBackgroundDrawable(drawable);

                textColor = styleConfig.mainColor;

                break;

            case 8:
                // main color text, background unchanged
                textColor = styleConfig.mainColor;
                break;

            case 9:
                // accent color text, background unchanged
                textColor = styleConfig.accentColor;
                break;

            default:

                textColor = styleConfig.mainColor;
                break;
        }

        return textColor;
    }

}
