/*
 * Models a promotional campaign that Gson parses from JSON and that is passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must read and write fields
 * in exactly the same order. Nulls are marked with sentinels: a presence byte for progress, and -1
 * for a missing status ordinal or date. Dates are stored raw and are shifted by the device's
 * current time-zone offset only when read through the getters, so parceling never applies the
 * shift twice. Equality and hashing depend on campaignId alone.
 */
package com.tordedor.data.promotions.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.tordedor.data.cms.dto.Images;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Model class for the campaign.
 */
public class Campaign implements Parcelable {

  public static final Creator<Campaign> CREATOR = new Creator<Campaign>() {
    @Override
    public Campaign createFromParcel(Parcel in) {
      return new Campaign(in);
    }

    @Override
    public Campaign[] newArray(int size) {
      return new Campaign[size];
    }
  };

  @SerializedName("campaignId")
  public Long campaignId;

  @SerializedName("title")
  public String title;

  @SerializedName("description")
  public String description;

  @SerializedName("images")
  public Images images;

  @SerializedName("landingPageUrl")
  @Nullable
  public String landingPageUrl;

  @SerializedName("progress")
  @Nullable
  public Double progress;

  @SerializedName("status")
  public Status status;

  @SerializedName("startDate")
  private Date startDate;

  @SerializedName("endDate")
  private Date endDate;

  @SerializedName("acceptDate")
  @Nullable
  private Date acceptDate;

  @SerializedName("bonusAmount")
  public Float bonusAmount;

  @SerializedName("campaignBackgroundColor")
  public String bgColor;

  /**
   * Sets only the id and status, and every other field, including the dates, stays null.
   */
  public Campaign(Long campaignId, Status status) {
    this.campaignId = campaignId;
    this.status = status;
  }

  public Campaign(Parcel in) {
    campaignId = (Long) in.readValue(Long.class.getClassLoader());
    title = in.readString();
    description = in.readString();
    images = in.readParcelable(Images.class.getClassLoader());
    landingPageUrl = in.readString();
    // Matches the presence byte written in writeToParcel: 0 means progress was null, and any other
    // value means a double follows.
    if (in.readByte() == 0) {
      progress = null;
    } else {
      progress = in.readDouble();
    }
    int tmpStatus = in.readInt();
    // The int is an index into Status.values(), so the enum's declaration order must be the same
    // when the parcel is written and read.
    status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
    long tmpStartDate = in.readLong();
    // A stored -1 stands for null, so a date whose time is exactly -1 ms also comes back as null.
    startDate = (tmpStartDate == -1 ? null : new Date(tmpStartDate));
    long tmpEndDate = in.readLong();
    endDate = (tmpEndDate == -1 ? null : new Date(tmpEndDate));
    long tmpAcceptDate = in.readLong();
    acceptDate = (tmpAcceptDate == -1 ? null : new Date(tmpAcceptDate));
    bonusAmount = (Float) in.readValue(Float.class.getClassLoader());
    bgColor = in.readString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Campaign)) return false;
    Campaign campaign = (Campaign) o;
    // Two campaigns with the same campaignId are equal even if every other field differs.
    // campaignId must be non-null here and in hashCode.
    return campaignId.equals(campaign.campaignId);
  }

  @Nullable
  public Date getAcceptDate() {
    // Adds the offset to the raw instant. For example, with a +3 h zone (10,800,000 ms), a stored
    // time of 0 comes back as 10,800,000.
    return acceptDate == null ? null : new Date(acceptDate.getTime() + usersGMTtimezone());
  }

  public String getBgColor() {
    return bgColor;
  }

  public Float getBonusAmount() {
    return bonusAmount;
  }

  public Long getCampaignId() {
    return campaignId;
  }

  public String getDescription() {
    return description;
  }

  public Date getEndDate() {
    return endDate == null ? null : new Date(endDate.getTime() + usersGMTtimezone());
  }

  public Images getImages() {
    return images;
  }

  @Nullable
  public String getLandingPageUrl() {
    return landingPageUrl;
  }

  @Nullable
  public Object getProgress() {
    return progress;
  }

  public Date getStartDate() {
    return startDate == null ? null : new Date(startDate.getTime() + usersGMTtimezone());
  }

  public Status getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    return campaignId.hashCode();
  }

  /**
   * Returns the difference between current user's device locale timezone and GMT in milliseconds.
   *
   * @return time difference in milliseconds.
   */
  public long usersGMTtimezone() {
    // The offset is taken for the current moment, including any daylight-saving shift, not for the
    // date being adjusted.
    Calendar calendar = Calendar.getInstance();
    TimeZone tz = calendar.getTimeZone();
    return tz.getOffset(calendar.getTimeInMillis());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(campaignId);
    dest.writeString(title);
    dest.writeString(description);
    dest.writeParcelable(images, flags);
    dest.writeString(landingPageUrl);
    if (progress == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(progress);
    }
    // Writes the raw stored dates, not the getter values, so reading the parcel back gives the
    // same unshifted times.
    dest.writeInt(this.status == null ? -1 : this.status.ordinal());
    dest.writeLong(this.startDate == null ? -1 : this.startDate.getTime());
    dest.writeLong(this.endDate == null ? -1 : this.endDate.getTime());
    dest.writeLong(this.acceptDate == null ? -1 : this.acceptDate.getTime());
    dest.writeValue(bonusAmount);
    dest.writeString(bgColor);
  }

  public enum Status {

    /**
     * Each SerializedName maps a capitalized JSON string, such as Offered, to its constant.
     */
    @SerializedName("Offered")
    OFFERED,

    @SerializedName("Prolonged")
    PROLONGED,

    @SerializedName("Active")
    ACTIVE,

    @SerializedName("Accepted")
    ACCEPTED,

    @SerializedName("Canceled")
    CANCELED,

    @SerializedName("Completed")
    COMPLETED
  }
}
