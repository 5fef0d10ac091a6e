package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class PatientEntity implements Parcelable {

    public static final Creator<cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity> CREATOR = new Creator<PatientEntity>() {
        @Override
        public PatientEntity createFromParcel(Parcel in) {
            return new PatientEntity(in);
        }

        @Override
        public PatientEntity[] newArray(int size) {
            return new PatientEntity[size];
        }
    };
    private Integer age;
    private Long agentId;
    private Boolean assistantOption;
    private boolean defaultSelected = false;
    private Boolean focus;
    private Long id;
    private String name;
    private String remark;
    private boolean select = false;
    private boolean sent = false;
    private String sex;
    private String headPicUrl;


    private List<PatientEntity.Tag> tags;

    public PatientEntity(Long id) {
        this.id = id;
    }

    public PatientEntity(Parcel in) {
        if (in.readByte() == 0) {
            age = null;
        } else {
            age = in.readInt();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        remark = in.readString();
        sex = in.readString();
        headPicUrl = in.readString();
        byte tmpFocus = in.readByte();
        focus = tmpFocus == 0 ? null : tmpFocus == 1;
        byte tmpAssistantOption = in.readByte();
        assistantOption = tmpAssistantOption == 0 ? null : tmpAssistantOption == 1;
        if (in.readByte() == 0) {
            agentId = null;
        } else {
            agentId = in.readLong();
        }
        defaultSelected = in.readByte() != 0;
        select = in.readByte() != 0;
        sent = in.readByte() != 0;
        tags = in.createTypedArrayList(PatientEntity.Tag.CREATOR);
    }

    public Integer getAge() {
        return age == null ? 0 : age;
    }

    public Long getAgentId() {
        return agentId;
    }

    public Boolean getAssistantOption() {
        return Boolean.TRUE.equals(assistantOption);
    }

    public Boolean getFocus() {
        return Boolean.TRUE.equals(focus);
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrivacyName() {
        return StringUtils.isNotEmpty(name) ? name.length() > 1 ? name.charAt(0) + new String(new char[name.length() - 1]).replace("\u0000", "*") : this.name : this.name;
    }

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        if (StringUtils.isEmpty(sex)) {
            return "";
        }

        return sex.equals(SexEnum.MALE.toString()) ? SexEnum.MALE.getSex() : SexEnum.FEMALE.getSex();
    }


    public List<PatientEntity.Tag> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }

    public Boolean hasAssistant() {
        return assistantOption != null;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isSent() {
        return sent;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setAssistantOption(Boolean assistantOption) {
        this.assistantOption = assistantOption;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public void setFocus(Boolean focus) {
        this.focus = focus;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTags(List<PatientEntity.Tag> tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        if (age == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(age);
        }
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(remark);
        dest.writeString(sex);
        dest.writeString(headPicUrl);
        dest.writeByte((byte) (focus == null ? 0 : focus ? 1 : 2));
        dest.writeByte((byte) (assistantOption == null ? 0 : assistantOption ? 1 : 2));
        if (agentId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(agentId);
        }
        dest.writeByte((byte) (defaultSelected ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (sent ? 1 : 0));
        dest.writeTypedList(tags);
    }

    public static class Tag implements Parcelable {

        public static final Creator<PatientEntity.Tag> CREATOR = new Creator<PatientEntity.Tag>() {
            @Override
            public PatientEntity.Tag createFromParcel(Parcel in) {
                return new PatientEntity.Tag(in);
            }

            @Override
            public PatientEntity.Tag[] newArray(int size) {
                return new PatientEntity.Tag[size];
            }
        };
        private Long id;
        private String name;
        private boolean select = false;

        public Tag() {
        }

        public Tag(String name, boolean select) {
            this.name = name;
            this.select = select;
        }

        public Tag(Parcel in) {
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readLong();
            }
            name = in.readString();
            select = in.readByte() != 0;
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeLong(id);
            }
            dest.writeString(name);
            dest.writeByte((byte) (select ? 1 : 0));
        }

    }

    public enum SexEnum {
        MALE("男"), FEMALE("女");

        private String sex;

        private SexEnum(String sex) {
            this.sex = sex;

        }

        public String getSex() {
            return sex;
        }
    }


    public static class TagNumBean implements Parcelable {

        public static final Creator<PatientEntity.TagNumBean> CREATOR = new Creator<PatientEntity.TagNumBean>() {
            @Override
            public PatientEntity.TagNumBean createFromParcel(Parcel in) {
                return new PatientEntity.TagNumBean(in);
            }

            @Override
            public PatientEntity.TagNumBean[] newArray(int size) {
                return new PatientEntity.TagNumBean[size];
            }
        };
        private Integer patientNum;
        private Boolean select;

        public TagNumBean(Parcel in) {
            byte tmpSelect = in.readByte();
            select = tmpSelect == 0 ? null : tmpSelect == 1;
            if (in.readByte() == 0) {
                patientNum = null;
            } else {
                patientNum = in.readInt();
            }
            tag = in.readParcelable(PatientEntity.Tag.class.getClassLoader());
        }

        public Integer getPatientNum() {
            return patientNum == null ? 0 : patientNum;
        }

        public Boolean getSelect() {
            return select;
        }

        public PatientEntity.Tag getTag() {
            return tag;
        }

        public void setPatientNum(Integer patientNum) {
            this.patientNum = patientNum;
        }

        public void setSelect(Boolean select) {
            this.select = select;
        }

        public void setTag(PatientEntity.Tag tag) {
            this.tag = tag;
        }

        private PatientEntity.Tag tag;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (select == null ? 0 : select ? 1 : 2));
            if (patientNum == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(patientNum);
            }
            dest.writeParcelable(tag, flags);
        }
    }
}
