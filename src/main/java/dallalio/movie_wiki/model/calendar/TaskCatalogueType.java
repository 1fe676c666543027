/*
 * Categories a calendar Task can belong to; Task parcels these by name, so renaming a constant
 * breaks valueOf on read.
 */
package dallalio.movie_wiki.model.calendar;

public enum TaskCatalogueType {
    GENERAL,        //0
    SHOPPING,       //1
    HOLIDAY,        //2
    SCHOOL,         //3
    JOBS,           //4
    BOOK_TICKET,    //5
    CINEMA,         //6
    FILM_ONLINE,    //7
    COFFEE,         //8
    TV_SHOW,        //9
    EXAMINATION,    //10
    OTHERS,         //11
}
