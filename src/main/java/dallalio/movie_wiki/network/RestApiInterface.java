package dallalio.movie_wiki.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import dallalio.movie_wiki.model.comm_data.VideoPayloadWrapper;
import dallalio.movie_wiki.model.tmdb.MovieLatest;
import dallalio.movie_wiki.model.tmdb.PersonDetail;
import dallalio.movie_wiki.model.tmdb.PersonImage;
import dallalio.movie_wiki.model.tmdb.PersonPopular;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.model.tmdb.TMovieResponse;
import dallalio.movie_wiki.model.tmdb.TMovieReviewsResponse;
import dallalio.movie_wiki.model.tmdb.TVDetail;
import dallalio.movie_wiki.model.tmdb.TVSeasonCredit;
import dallalio.movie_wiki.model.tmdb.TVSeasonDetail;
import dallalio.movie_wiki.model.tmdb.TVSeasonImage;
import dallalio.movie_wiki.model.tmdb.TVSeasonVideo;
import dallalio.movie_wiki.model.tmdb.TVShowImage;
import dallalio.movie_wiki.model.tmdb.TVs;

public interface RestApiInterface {

    /**
     * Get a list of movies from server side
     */
    @GET("movie/popular")
    Call<TMovieResponse> getPopularMovies(@Query("api_key") String apiKey, @Query("language") String lan);

    /**
     * Get a list of movies now playing from server side
     */
    @GET("movie/now_playing")
    Call<TMovieResponse> getNowPlayingMovies(@Query("api_key") String apiKey, @Query("language") String lan);

    /**
     * Get a list of movies up coming from server side
     */
    @GET("movie/upcoming")
    Call<TMovieResponse> getUpcomingMovies(@Query("api_key") String apiKey, @Query("language") String lan);

    /**
     * Get a list of top rated movies
     */
    @GET("movie/top_rated")
    Call<TMovieResponse> getTopRatedMovies(@Query("api_key") String apiKey, @Query("language") String lan);

    /**
     * get latest movies
     */
    @GET("movie/latest")
    Call<MovieLatest> getLatestMovies(@Query("api_key") String apiKey, @Query("language") String lan);

    /**
     * Get the movie detail
     */
    @GET("movie/{id}")
    Call<TMovie> getMovieDetails(@Path("id") long id, @Query("api_key") String apiKey, @Query("language") String lan);

    /**
     * Get a list of movies based on a query
     */
    @GET("search/movie")
    Call<TMovieResponse> getSearchMovies(@QueryMap Map<String, String> queryMap);

    /**
     * get video paths
     */
    @GET("movie/{id}/videos")
    Call<VideoPayloadWrapper> getMovieVideo(@Path("id") long id, @Query("api_key") String apiKey, @Query("language") String lan);

    //========
    // Reviews
    //========

    /**
     * get movie reviews
     */
    @GET("movie/{id}/reviews")
    Call<TMovieReviewsResponse> getMovieReviews(@Path("id") long id,
                                                @Query("api_key") String apiKey,
                                                @Query("language") String lan);


    //===
    // TV
    //===

    /**
     * get TV list popular
     */
    @GET("tv/popular")
    Call<TVs> getTVList(@Query("api_key") String apiKey);

    /**
     * get TV List airing today
     */
    @GET("tv/airing_today")
    Call<TVs> getTVAiringTodayList(@Query("api_key") String apiKey);

    /**
     * get TV List top rated
     */
    @GET("tv/top_rated")
    Call<TVs> getTVTopRatedList(@Query("api_key") String apiKey);

    //=============
    // People Detail
    //=============

    /**
     * get person detail
     */
    @GET("person/{id}")
    Call<PersonDetail> getPersonDetail(@Path("id") long id, @Query("api_key") String apiKey, @Query("language") String lan);

    //=============
    // People image
    //=============

    /**
     * get person detail images
     */
    @GET("person/{id}/images")
    Call<PersonImage> getPersonImages(@Path("id") long id, @Query("api_key") String apiKey);


    //===============
    // Peoples Popular
    //===============
    @GET("person/popular")
    Call<PersonPopular> getPersonPopular(@Query("api_key") String apiKey);

    //========================
    // Person detail (images)
    //========================

    /**
     * get person detail images
     */
    @GET("person/{id}/images")
    Call<PersonImage> getPersonDetailImages(@Path("id") long id, @Query("api_key") String apiKey);

    //==========
    // TV Detail
    //==========

    /**
     * get tv detail
     */
    @GET("tv/{id}")
    Call<TVDetail> getTVDetail(@Path("id") long id, @Query("api_key") String apiKey, @Query("language") String lan);

    //==========
    // TV Images
    //==========

    /**
     * get tv detail images
     */
    @GET("tv/{id}/images")
    Call<TVShowImage> getTVImages(@Path("id") long id, @Query("api_key") String apiKey);

    //================
    // TV Season detail
    //================

    /**
     * get TV Season details
     */
    @GET("tv/{tv_id}/season/{season_number}")
    Call<TVSeasonDetail> getTVSeasonDetail(@Path("tv_id") int tvId, @Path("season_number") int seasonNumber, @Query("api_key") String apiKey);


    //===================
    // TV Season images
    //===================
    /**
     * get TV Season images
     */
    @GET("tv/{tv_id}/season/{season_number}/images")
    Call<TVSeasonImage> getTVSeasonImages(@Path("tv_id") long tvId, @Path("season_number") long seasonNumber, @Query("api_key") String apiKey);


    //===================
    // TV Season Video
    //===================

    /**
     * get TV Season Video
     */
    @GET("tv/{tv_id}/season/{season_id}/videos")
    Call<TVSeasonVideo> getTVSeasonVideos(@Path("tv_id") long tvId, @Path("season_id") long seasonNumber, @Query("api_key") String apiKey);


    //===================
    // TV Season Credits
    //===================

    /**
     * get TV Season Credits
     */
    @GET("tv/{tv_id}/season/{season_id}/credits")
    Call<TVSeasonCredit> getTVSeasonCredits(@Path("tv_id") long tvId, @Path("season_id") long seasonNumber, @Query("api_key") String apiKey);

}
