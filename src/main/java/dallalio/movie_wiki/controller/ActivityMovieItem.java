/*
 * Shows a list of movie items as swipeable pages, one FragmentMovieItem per item, opened at the
 * position the caller chose. Both the list and the start position come from the launching Intent.
 */
package dallalio.movie_wiki.controller;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.bpo.ActivityFactory;
import dallalio.movie_wiki.model.tmdb.TMovieItem;

/**
 * The pages of a list of movie items, from the item that was picked
 */
public class ActivityMovieItem extends ActivityTemplate {

    @Override
    public ActivityBasicConfiguration setupActivity() {
        return ActivityFactory.getActivityConfiguration(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void startResources() {
        injectMembers();
        super.startResources();

        // The list is read once, and a missing extra leaves it null, which makes getCount throw a
        // NullPointerException.
        final ArrayList<TMovieItem> items = (ArrayList<TMovieItem>) getIntent().getSerializableExtra("ACTCOMMMOVIESLISTS");
        ViewPager pager = (ViewPager) findViewById(R.id.movie_item_pager);
        // FragmentStatePagerAdapter builds pages on demand through getItem. Each fragment only
        // sees the one item put into its arguments.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("ACTCOMMMOVIESLISTS", items.get(position));
                FragmentMovieItem page = new FragmentMovieItem();
                page.setArguments(arguments);
                return page;
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        // Without a start position the pager opens on the first page, index 0.
        pager.setCurrentItem(getIntent().getIntExtra("ACTCOMMMOVIESSTARTPOSITION", 0));
    }

    private void injectMembers() {
        try {
            MovieWiki.getComponent()
                    .inject(this);
        } catch (Exception ingored) {
        }
    }
}
