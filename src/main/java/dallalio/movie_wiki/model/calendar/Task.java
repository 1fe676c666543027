/*
 * Holds one calendar task and lets Android pass it between components as a Parcelable. The full
 * constructor or the setters fill the fields, and writeToParcel flattens them in a fixed order.
 * CREATOR rebuilds a Task through the private Parcel constructor, which reads the fields back in
 * that same order. The catalogue type crosses the parcel as its enum name and the date as epoch
 * milliseconds, so both must be non-null when writing. Two private helpers capitalize a string's
 * first letter and pick a random element from an array.
 */
package dallalio.movie_wiki.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class Task implements Parcelable {

    private String mReservedB;
    private String mReservedA;
    private String mIdReserved;
    private long mId;
    private String mTitle;
    private String mDescription;
    private Date mDate;
    private String mDuration;
    private boolean mPriority;
    private TaskCatalogueType mCatalogue;
    private String mAddress;

    /**
     * Sets every field, so a Task built this way can be written to a parcel as long as mDate and
     * mCatalogue are non-null.
     */
    public Task(long mId, String mIdReserved,
                String mTitle,
                String mDescription,
                String mAddress,
                Date mDate,
                String mDuration, boolean mPriority,
                TaskCatalogueType mCatalogue,
                String mReservedA,
                String mReservedB) {
        this.mId = mId;
        this.mIdReserved = mIdReserved;
        this.mTitle = mTitle;
        this.mDescription = mDescription;
        this.mAddress = mAddress;
        this.mDate = mDate;
        this.mDuration = mDuration;
        this.mPriority = mPriority;
        this.mCatalogue = mCatalogue;
        this.mReservedA = mReservedA;
        this.mReservedB = mReservedB;
    }

    /**
     * Leaves mId at 0 and leaves mDuration, mIdReserved and both reserved strings null.
     */
    public Task
            (String mTitle,
                String mDescription,
                String mAddress,
                Date mDate,
                boolean mPriority,
                int isStarted,
                 TaskCatalogueType type) {
        this.mTitle = mTitle;
        this.mDescription = mDescription;
        this.mAddress = mAddress;
        this.mDate = mDate;
        this.mPriority = mPriority;
        this.mCatalogue = type;
    }

    public TaskCatalogueType getCatalogue() {
        return mCatalogue;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side must be
     * mirrored on the other, or every later field shifts. valueOf throws IllegalArgumentException
     * if the stored name no longer matches a TaskCatalogueType constant.
     */
    private Task(Parcel in){
        mId = in.readLong();
        mIdReserved = in.readString();
        mTitle = in.readString();
        mDescription = in.readString();
        mAddress = in.readString();
        // The date is rebuilt from the epoch-millisecond long written by mDate.getTime().
        mDate = new Date(in.readLong());
        mDuration = in.readString();
        // Booleans travel as a byte: 1 for true, 0 for false, and any non-zero byte reads back as
        // true.
        mPriority = in.readByte() != 0;
        mCatalogue = TaskCatalogueType.valueOf(in.readString());
        mReservedA = in.readString();
        mReservedB = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mIdReserved);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mAddress);
        // Throws NullPointerException if mDate is null, for example on a Task whose date was never
        // set.
        dest.writeLong(mDate.getTime());
        dest.writeString(mDuration);
        dest.writeByte((byte) (mPriority ? 1 : 0));
        // Stored by name rather than ordinal, so reordering the enum constants does not change
        // which type is read back, but renaming one does.
        dest.writeString(mCatalogue.name());
        dest.writeString(mReservedA);
        dest.writeString(mReservedB);
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild a Task and newArray to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<Task> CREATOR = new Parcelable.Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel source) {
            return new Task(source);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public long getmId() {
        return mId;
    }

    public String getmDescription() {
        return mDescription;
    }

    public boolean ismPriority() {
        return mPriority;
    }

    public Date getmDate() {
        return mDate;
    }

    public String getmAddress() {
        return mAddress;
    }

    public String getmDuration() {
        return mDuration;
    }

    public String getmIdReserved() {
        return mIdReserved;
    }

    public String getmReservedA() {
        return mReservedA;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmReservedB() {
        return mReservedB;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setmDate(Date mDate) {
        this.mDate = mDate;
    }

    public void setmCatalogue(TaskCatalogueType mCatalogue) {
        this.mCatalogue = mCatalogue;
    }

    public void setmId(long mId) {
        this.mId = mId;
    }

    public void setmDuration(String mDuration) {
        this.mDuration = mDuration;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setmIdReserved(String mIdReserved) {
        this.mIdReserved = mIdReserved;
    }

    public void setmReservedA(String mReservedA) {
        this.mReservedA = mReservedA;
    }

    public void setmPriority(boolean mPriority) {
        this.mPriority = mPriority;
    }

    public void setmReservedB(String mReservedB) {
        this.mReservedB = mReservedB;
    }

    /**
     * Uppercases only the first character and keeps the rest, so "movie night" becomes "Movie
     * night"; null or empty input is returned unchanged.
     */
    private static String capitalize(String s) {
        if (!TextUtils.isEmpty(s)) {
            return Character.toUpperCase(s.charAt(0)) + s.substring(1);
        }
        else {
            return s;
        }
    }

    /**
     * Picks one element of array. With addEmptyChoice an extra empty string joins the options, so
     * for three strings each of the four outcomes, including "", has a 1 in 4 chance.
     */
    private static String getRandomString(boolean addEmptyChoice, String[] array) {
        String r;
        if (addEmptyChoice) {
            // Copies into an ArrayList because the fixed-size list from Arrays.asList cannot grow.
            ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(array));
            arrayList.add("");
            r = (String) getRandomItem(arrayList.toArray());
        }
        else {
            // The cast makes the array itself the varargs array rather than a single element of
            // it.
            r = (String) getRandomItem((Object[]) array);
        }
        return r;
    }

    /**
     * Math.random() is in [0, 1), so scaling by the length and truncating gives an index from 0 to
     * length - 1: with four items, 0.8 gives 3.2, truncated to 3. An empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Object getRandomItem(Object... array) {
        return (array[(int) (Math.random() * array.length)]);
    }
}
