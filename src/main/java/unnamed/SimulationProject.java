/*
 * Parcelable record of a saved simulation project: an id, base and data paths, and file names for
 * the circuit, misc, scopes and thumbnail data. It also holds a thumbnail format, a display name
 * and a favorite flag. Full paths join the base path and a file name with the platform separator,
 * and lastModified is read once in the constructor from the thumbnail file. writeToParcel and
 * CREATOR use the same field order, so they must change together. equals and hashCode cover the
 * same fields and leave out dataPath, thumbnailFormat and lastModified.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class SimulationProject implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<SimulationProject> CREATOR;
    private String basePath;
    private final String circuitFile;
    private String dataPath;
    private String id;
    private boolean isFavorite;
    private long lastModified;
    private final String miscFile;
    private String name;
    private final String scopesFile;
    private final String thumbnailFile;
    private final String thumbnailFormat;

    static {
        // Reads the fields in writeToParcel's order.
        CREATOR = new Parcelable.Creator<SimulationProject>() {
            @Override
            public SimulationProject createFromParcel(Parcel p) {
                // Nine strings are read in the order id, basePath, dataPath, circuitFile,
                // miscFile, scopesFile, thumbnailFile, thumbnailFormat and name, then an int where
                // any nonzero value means favorite.
                return new SimulationProject(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readInt() != 0);
            }

            @Override
            public SimulationProject[] newArray(int size) {
                // Slots in the new array start as null.
                return new SimulationProject[size];
            }
        };
    }

    public SimulationProject(String id, String basePath, String dataPath, String circuitFile, String miscFile, String scopesFile, String thumbnailFile, String thumbnailFormat, String name, boolean isFavorite) {
        this.id = id;
        this.basePath = basePath;
        this.dataPath = dataPath;
        this.circuitFile = circuitFile;
        this.miscFile = miscFile;
        this.scopesFile = scopesFile;
        this.thumbnailFile = thumbnailFile;
        this.thumbnailFormat = thumbnailFormat;
        this.name = name;
        this.isFavorite = isFavorite;
        // File.lastModified gives 0 when the thumbnail file does not exist. The value is not
        // refreshed by later setBasePath calls.
        lastModified = new File(this.getThumbnailPath()).lastModified();
    }

    public static void getLastModified$annotations() {
    }

    /**
     * Returns the base path's parent directory; for example, /a/b/proj gives /a/b. getClass throws
     * NullPointerException when the base path has no parent.
     */
    public final String deletePath() {
        String parent = new File(getBasePath()).getParent();
        parent.getClass();
        return parent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SimulationProject)) {
            return false;
        }
        SimulationProject project = (SimulationProject) other;
        // Objects.equals is used for each string field, so two nulls compare as equal.
        if (!java.util.Objects.equals(getId(), project.getId())) {
            return false;
        } else if (!java.util.Objects.equals(getBasePath(), project.getBasePath())) {
            return false;
        } else if (!java.util.Objects.equals(getCircuitFile(), project.getCircuitFile())) {
            return false;
        } else if (!java.util.Objects.equals(getMiscFile(), project.getMiscFile())) {
            return false;
        } else if (!java.util.Objects.equals(getScopesFile(), project.getScopesFile())) {
            return false;
        } else if (!java.util.Objects.equals(getThumbnailFile(), project.getThumbnailFile())) {
            return false;
        } else if (!java.util.Objects.equals(getName(), project.getName())) {
            return false;
        } else {
            return isFavorite() == project.isFavorite();
        }
    }

    public String getBasePath() {
        return this.basePath;
    }

    public String getCircuitFile() {
        return this.circuitFile;
    }

    public final String getCircuitPath() {
        StringBuilder builder = new StringBuilder();
        // For example, base /p and circuit c.txt give /p/c.txt where the separator is '/'.
        return builder.append(this.getBasePath()).append(File.separator).append(this.getCircuitFile()).toString();
    }

    public String getDataPath() {
        return this.dataPath;
    }

    public String getId() {
        return this.id;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public String getMiscFile() {
        return this.miscFile;
    }

    public final String getMiscPath() {
        StringBuilder builder = new StringBuilder();
        return builder.append(this.getBasePath()).append(File.separator).append(this.getMiscFile()).toString();
    }

    public String getName() {
        return this.name;
    }

    public String getScopesFile() {
        return this.scopesFile;
    }

    public final String getScopesPath() {
        StringBuilder builder = new StringBuilder();
        return builder.append(this.getBasePath()).append(File.separator).append(this.getScopesFile()).toString();
    }

    public String getThumbnailFile() {
        return this.thumbnailFile;
    }

    public String getThumbnailFormat() {
        return this.thumbnailFormat;
    }

    public final String getThumbnailPath() {
        StringBuilder builder = new StringBuilder();
        // Adds a dot and the format; for example, base /p, file thumb and format png give
        // /p/thumb.png.
        return builder.append(this.getBasePath()).append(File.separator).append(this.getThumbnailFile()).append(".").append(this.getThumbnailFormat()).toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields that equals compares with multiplier 31. hashCode is called on each
        // string, so all of them must be non-null for this method to return.
        return ((((((this.getId().hashCode() * 31 + this.getBasePath().hashCode()) * 31 + this.getCircuitFile().hashCode()) * 31 + this.getMiscFile().hashCode()) * 31 + this.getScopesFile().hashCode()) * 31 + this.getThumbnailFile().hashCode()) * 31 + this.getName().hashCode()) * 31 + Boolean.hashCode(this.isFavorite());
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public final String mainDirectoryPath() {
        // Same parent lookup as deletePath, with the same NullPointerException when the base path
        // has no parent.
        String parent = new File(this.getBasePath()).getParent();
        parent.getClass();
        return parent;
    }

    public void setBasePath(String basePath) {
        // getClass rejects null with NullPointerException before assignment; the id, name and
        // dataPath setters do the same.
        basePath.getClass();
        this.basePath = basePath;
    }

    public void setDataPath(String dataPath) {
        dataPath.getClass();
        this.dataPath = dataPath;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setId(String id) {
        id.getClass();
        this.id = id;
    }

    public void setName(String name) {
        name.getClass();
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Rejects a null parcel before anything is written.
        parcel.getClass();
        parcel.writeString(this.id);
        parcel.writeString(this.basePath);
        parcel.writeString(this.dataPath);
        parcel.writeString(this.circuitFile);
        parcel.writeString(this.miscFile);
        parcel.writeString(this.scopesFile);
        parcel.writeString(this.thumbnailFile);
        parcel.writeString(this.thumbnailFormat);
        parcel.writeString(this.name);
        // The flag is stored as int 1 or 0; CREATOR turns any nonzero value back into true.
        parcel.writeInt(this.isFavorite ? 1 : 0);
    }
}
