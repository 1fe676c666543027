/*
 * Shows TMovieItem rows whose holders come from an injected ViewHolderFactory. The layout type is
 * the same for every row. Each bind sets the name, stores the item's resource URI and position on
 * the holder, indexes the holder by that URI, and loads the URI as an image with a placeholder.
 * The constructor also registers event0001Handler for event t0001. When that event succeeds, the
 * handler finds the holders whose current URI matches the payload, stores the parsed thumbnail URL
 * in the dataset and reloads the thumbnail. Subscribers receive each bound position, as in
 * AdapterMovie.
 */
package dallalio.movie_wiki.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.LayoutType;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.TMovieItem;
import dallalio.movie_wiki.network.TMDbRequestParser;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.patterns.Publisher;
import dallalio.movie_wiki.util.patterns.Subscriber;

public class AdapterMovieItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Publisher {

    @Inject
    ViewHolderFactory mViewHolderFactory;
    @Inject
    StaticResourceProvider resourceManager;
    @Inject
    MovieWiki mApplication;
    @Inject
    Postman mPostman;

    private static final String TAG = "AdapterItem";
    private static final int MAX_THREADS = 10;
    /**
     * This counter is static, so all instances share it. Both handler callbacks decrement it.
     */
    private static int THREAD_NUMBER = 0;


    /**
     * Each bound holder is added once, guarded by the contains check, and none are removed.
     */
    private List<ViewHolder.ItemViewHolder> mHolders;
    /**
     * The key is a URI and the value is the last holder bound to it. A recycled holder can still
     * sit under an older key while it shows another item.
     */
    private Map<String, ViewHolder.ItemViewHolder> mURIViewHolder;
    private List<Subscriber> mSubscribers;
    private List<TMovieItem> mDataSet;
    private LayoutType mViewType;



    public AdapterMovieItem(List<TMovieItem> dataSet, LayoutType viewType) {

        mHolders = new ArrayList<>();
        mSubscribers = new ArrayList<>();

        try{
            MovieWiki.getComponent().inject(this);
        }
        catch (Exception e){
            Log.i(TAG, e.toString());
        }

        mDataSet = dataSet;
        mViewType = viewType;
        mURIViewHolder = new HashMap<>();

        // Each adapter instance registers its own handler for t0001.
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0001, event0001Handler);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value from getItemViewType, which is mViewType for every position.
        return mViewHolderFactory.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        notifyEvent(position);

        TMovieItem currentModel = mDataSet.get(position);
        ViewHolder.ItemViewHolder itemHolder = (ViewHolder.ItemViewHolder)holder;
        itemHolder.getName().setText(currentModel.getName());

        // The URI is set before the put below, because the key is read back from the holder.
        itemHolder.setResourceURI(currentModel.getResourceURI());
        itemHolder.setDatasetPosition(position);

        mURIViewHolder.put(itemHolder.getResourceURI(), itemHolder);
        // This shows the resource URI itself until event0001Handler replaces it with the thumbnail
        // URL.
        resourceManager.getPicasso().load(currentModel.getResourceURI())
                .fit()
                .centerInside()
                .placeholder(R.drawable.movie_wiki_icon)
                .into(itemHolder.getThumbnail());
        setAnimation(itemHolder.getThumbnail());
        if(!mHolders.contains(itemHolder)){
            mHolders.add(itemHolder);
        }
    }
    private void setAnimation(View viewToAnimate){
        // fade the thumbnail in
        Animation animation = AnimationUtils.loadAnimation(mApplication.getContext(),
                android.R.anim.fade_in);
        animation.setDuration(1000);
        // startAnimation plays the fade at once, restarting it on every bind.
        viewToAnimate.startAnimation(animation);
    }
    @Override
    public int getItemViewType(int position) {
        return mViewType.toInteger();
    }

    @Override
    public int getItemCount() {
        // There is no null guard here, so mDataSet must be non-null.
        return mDataSet.size();
    }

    public List<TMovieItem> getDataSet(){
        return mDataSet;
    }
    public View getThumbnailView(int pos){
        // The item at pos must already have been bound, or the map lookup returns null and this
        // throws.
        return mURIViewHolder.get(mDataSet.get(pos).getResourceURI()).getThumbnail();
    }

    @Override
    public void registerSubscriber(Subscriber subscriber) {
        mSubscribers.add(subscriber);
    }

    @Override
    public void removeSubscriber(Subscriber subscriber) {
        mSubscribers.remove(subscriber);
    }

    @Override
    public void notifyEvent(Object... params) {
        for(Subscriber curr : mSubscribers){
            curr.onEventListener(params);
        }
    }

    public TaskExecutor event0001Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            // The counter goes down before parsing, so a payload that fails to parse is still
            // counted.
            THREAD_NUMBER--;
            try{
                String moviePosterUri = TMDbRequestParser.getResourceUri((JSONObject)payload);
                String moviePosterLink = TMDbRequestParser.getMovieThumbnailUrl((JSONObject) payload);
                TMDbRequestParser.getTitle((JSONObject)payload);

                for (String currentMovieUri : mURIViewHolder.keySet()){
                    ViewHolder.ItemViewHolder holder = mURIViewHolder.get(currentMovieUri);

                    // This compares against the holder's current URI rather than the map key, so a
                    // stale key whose holder now shows another item is skipped.
                    if (moviePosterUri.equals(holder.getResourceURI())){
                        // The URL is stored back on the data item at the holder's recorded
                        // position, so the item keeps it after the view is rebound.
                        mDataSet.get(holder.getDatasetPosition()).setThumbnailUrl(moviePosterLink);
                        resourceManager.getPicasso().load(moviePosterLink)
                                .fit()
                                .centerCrop()
                                .into(holder.getThumbnail());
                    }
                }
            } catch (Exception e){
                Log.e(TAG, e.toString());
            }
        }

        @Override
        public void executeOnErrorTask(Object payload) {
            // The error callback decrements the same shared counter, and only a non-null payload
            // is logged.
            THREAD_NUMBER--;
            if (payload != null) {
                Log.e("AdapterItem", payload.toString());
            }
        }
    };
}
