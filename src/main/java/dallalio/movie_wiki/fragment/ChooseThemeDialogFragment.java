/*
 * Shows a modal theme picker: a dialog holding a tabbed pager with one page per theme, where
 * choosing a tab stores a theme value and a close button ends the flow. onCreateView inflates the
 * layout, then initContent attaches the adapter to the pager and binds the tab strip to the pager,
 * and setupListener wires the close button. The dialog ignores the back key and outside touches,
 * which leaves the close button as the user's way out. Closing also sends a local broadcast so
 * that a receiver registered for that action can react.
 */
package dallalio.movie_wiki.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;

import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.util.AppUtil;
import dallalio.movie_wiki.widget.FancyButton;

public class ChooseThemeDialogFragment extends DialogFragment {
    public static final String TAG = ChooseThemeDialogFragment.class.getName();

    PagerSlidingTabStrip dialog_step_frag_tabs;
    ViewPager dialog_step_frag_pager;
    MyPagerAdapter adapter;
    FancyButton btn_close_dialog;

    /**
     * Create a new instance of this dialog.
     */
    public static ChooseThemeDialogFragment newInstance() {
        ChooseThemeDialogFragment f = new ChooseThemeDialogFragment();
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the fragment's configured theme style; the anonymous subclass is there only to
        // override the back key handling.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Back press is ignored; the dialog closes only via the close button.
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_step_fragment, container, false);
        dialog_step_frag_tabs = (PagerSlidingTabStrip) root.findViewById(R.id.dialog_step_frag_tabs);
        dialog_step_frag_pager = (ViewPager) root.findViewById(R.id.dialog_step_frag_pager);
        btn_close_dialog = (FancyButton) root.findViewById(R.id.btn_close_dialog);
        initContent();
        setupListener();
        // Together with the ignored back press, this leaves the close button as the only way for
        // the user to dismiss the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        // The window can be null, hence the check; a transparent background replaces the default
        // dialog window background behind the inflated layout.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return root;
    }

    private void initContent() {
        // Get the ViewPager and set it's PagerAdapter so that it can display items
        adapter = new MyPagerAdapter(getActivity());
        dialog_step_frag_pager.setAdapter(adapter);

        // Bind the tabs to the ViewPager
        dialog_step_frag_tabs.setViewPager(dialog_step_frag_pager);

        // Converts 4 dp to pixels for the current screen density and truncates toward zero, for
        // example 8 px at density 2.0 or 10 px at density 2.625.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        dialog_step_frag_pager.setPageMargin(pageMargin);
        // Opens on page 0, the default theme's title.
        dialog_step_frag_pager.setCurrentItem(0);

        dialog_step_frag_tabs.setOnTabReselectedListener(new PagerSlidingTabStrip.OnTabReselectedListener() {
            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    private void setupListener() {
        btn_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then broadcasts; the intent carries no extras, so the chosen
                // theme is only whatever tabSelected last stored in Parameters.
                getDialog().dismiss();
                Intent action_pick_theme = new Intent("dallalio.movie_wiki.activity.PICK_THEME_MOVIE_WIKI_DONE");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(action_pick_theme);
            }
        });
    }

    /**
     * Supplies both the pager pages, one TextView per title, and the icon tabs. A single position
     * index ties ICONS, TITLES, the page texts and the theme values in tabSelected together, so
     * all of them must keep the same order.
     */
    public class MyPagerAdapter extends PagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {
        private final int[] ICONS = new int[]{R.drawable.movie_wiki_icon, R.drawable.movie_wiki_icon, R.drawable.movie_wiki_icon};
        /**
         * Built from the enclosing fragment's resources when the adapter is constructed, so the
         * fragment must be attached by then; initContent creates it from onCreateView, where that
         * holds.
         */
        private final String TITLES[] = new String[]{getResources().getString(R.string.title_movie_wiki), getResources().getString(R.string.title_autumn), getResources().getString(R.string.title_christ_mast)};

        private final Context mContext;

        MyPagerAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            // The page and tab count comes from TITLES; ICONS must have at least as many entries,
            // because getCustomTabView indexes it with the same position.
            return TITLES.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView textview = (TextView) LayoutInflater.from(mContext).inflate(R.layout.dialog_step_fragment_textview, container, false);
            // Positions 0 to 2 each set their own title and text colour, and only page 0 also gets
            // a background; any other position would return the inflated view unchanged.
            if (position == 1) {
                textview.setText(getResources().getString(R.string.title_autumn));
                textview.setTextColor(mContext.getResources().getColor(R.color.light_green_7000));
            } else if (position == 0) {
                textview.setText(getResources().getString(R.string.title_movie_wiki));
                textview.setTextColor(mContext.getResources().getColor(R.color.violet_900));
                textview.setBackground(AppUtil.getDrawable(ChooseThemeDialogFragment.this.getContext(), R.color.color_blu_background));
            } else if (position == 2) {
                textview.setText(getResources().getString(R.string.title_christ_mast));
                textview.setTextColor(mContext.getResources().getColor(R.color.yellow_500));
            }
            // The page is added to the container, and the view itself is returned as the page key,
            // which isViewFromObject later matches by identity.
            container.addView(textview);
            return textview;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            return v == o;
        }

        @Override
        public View getCustomTabView(ViewGroup parent, int position) {
            View tab = LayoutInflater.from(mContext).inflate(R.layout.dialog_step_fragment_custom_tab, parent, false);
            // The position stored here is what tabSelected reads back; it is boxed as an Integer,
            // so the int cast there unboxes it.
            tab.setTag(position);
            ((ImageView) tab.findViewById(R.id.image)).setImageResource(ICONS[position]);
            return tab;
        }

        @Override
        public void tabSelected(View tab) {
            // Maps tabs 0, 1 and 2 to the values default, autumn and x-mast under one preferences
            // key; any other tag stores nothing.
            switch ((int) tab.getTag()) {
                case 0:
                    Parameters.getInstance(getActivity()).putString("dallalio.movie_wiki.theme", "default");
                    break;
                case 1:
                    Parameters.getInstance(getActivity()).putString("dallalio.movie_wiki.theme", "autumn");
                    break;
                case 2:
                    Parameters.getInstance(getActivity()).putString("dallalio.movie_wiki.theme", "x-mast");
                    break;
            }
        }

        @Override
        public void tabUnselected(View tab) {
        }
    }
}
