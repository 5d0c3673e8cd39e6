/*
 * Describes a vehicle detail payload on top of BaseVO. The data field holds one TopicDetail, which
 * combines the vehicle itself, a list of related vehicles, a list of questions typed as
 * QuestionListVO.Question and a hasNext flag. Vehicle and RelatedVehicle declare the same eight
 * fields as separate classes, so moving values between them means copying field by field. TopicVO
 * and RelatedTopics likewise share one set of five topic fields, and TopicDetail has no field of
 * either type.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

public class VehicleDetailVO extends BaseVO {
    /**
     * Null until setData is called; no field in this file is initialised, so every nested getter
     * can also return null.
     */
    private TopicDetail data;

    public TopicDetail getData() {
        return data;
    }

    public void setData(TopicDetail data) {
        this.data = data;
    }

    /**
     * Implements no Serializable interface, unlike the nested types in TopicListVO.
     */
    public static class TopicDetail {
        /**
         * Primitive boolean, so it reads false rather than null when never set, while the other
         * three fields start as null.
         */
        private boolean hasNext;
        /**
         * Reuses the question type from QuestionListVO, so any change to that class changes what
         * this list carries.
         */
        private List<QuestionListVO.Question> questions;
        private List<RelatedVehicle> relatedVehicles;
        private Vehicle vehicle;

        public List<QuestionListVO.Question> getQuestions() {
            return questions;
        }

        public List<RelatedVehicle> getRelatedVehicles() {
            return relatedVehicles;
        }

        public Vehicle getVehicle() {
            return vehicle;
        }

        /**
         * Named isHasNext because the boolean field is hasNext; under the JavaBeans naming rule
         * the property it exposes is still hasNext.
         */
        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setQuestions(List<QuestionListVO.Question> questions) {
            this.questions = questions;
        }

        public void setRelatedVehicles(List<RelatedVehicle> relatedVehicles) {
            this.relatedVehicles = relatedVehicles;
        }

        public void setVehicle(Vehicle vehicle) {
            this.vehicle = vehicle;
        }
    }

    /**
     * The main vehicle of the detail. Its fields match RelatedVehicle here and
     * VehicleModelTopicVO.VehicleTopicVO, but the classes are unrelated types, so one cannot be
     * assigned to another.
     */
    public static class Vehicle {
        private String logo;
        private String manufacturer;
        /**
         * Boxed Integer, so it stays null rather than 0 when never set; unboxing it into an int
         * without a null check throws NullPointerException.
         */
        private Integer vehicleFocus;
        /**
         * Vehicle ids here are Strings, while the make, model and year ids in the sibling classes
         * are Integer, so comparing across them needs a conversion.
         */
        private String vehicleId;
        private String vehicleName;
        private String vehicleSearchId;
        private String vehicleSearchName;
        private String vehicleType;

        public String getLogo() {
            return logo;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public Integer getVehicleFocus() {
            return vehicleFocus;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getVehicleSearchId() {
            return vehicleSearchId;
        }

        public String getVehicleSearchName() {
            return vehicleSearchName;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setVehicleFocus(Integer vehicleFocus) {
            this.vehicleFocus = vehicleFocus;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public void setVehicleSearchId(String vehicleSearchId) {
            this.vehicleSearchId = vehicleSearchId;
        }

        public void setVehicleSearchName(String vehicleSearchName) {
            this.vehicleSearchName = vehicleSearchName;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }
    }


    /**
     * Element type of TopicDetail.relatedVehicles, with the same fields and null behaviour as
     * Vehicle.
     */
    public static class RelatedVehicle {
        private String logo;
        private String manufacturer;
        private Integer vehicleFocus;
        private String vehicleId;
        private String vehicleName;
        private String vehicleSearchId;
        private String vehicleSearchName;
        private String vehicleType;

        public String getLogo() {
            return logo;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public Integer getVehicleFocus() {
            return vehicleFocus;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getVehicleSearchId() {
            return vehicleSearchId;
        }

        public String getVehicleSearchName() {
            return vehicleSearchName;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setVehicleFocus(Integer vehicleFocus) {
            this.vehicleFocus = vehicleFocus;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public void setVehicleSearchId(String vehicleSearchId) {
            this.vehicleSearchId = vehicleSearchId;
        }

        public void setVehicleSearchName(String vehicleSearchName) {
            this.vehicleSearchName = vehicleSearchName;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }
    }

    /**
     * Has the fields of TopicListVO.Topic plus topicFocus. It is a distinct type, so a Topic
     * instance cannot stand in for it.
     */
    public static class TopicVO {
        private Integer id;
        private String topicDescription;
        /**
         * Integer, so it is null when unset, as vehicleFocus is.
         */
        private Integer topicFocus;
        private String topicPic;
        private String topicTitle;

        public Integer getId() {
            return id;
        }

        public String getTopicDescription() {
            return topicDescription;
        }

        public Integer getTopicFocus() {
            return topicFocus;
        }

        public String getTopicPic() {
            return topicPic;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTopicDescription(String topicDescription) {
            this.topicDescription = topicDescription;
        }

        public void setTopicFocus(Integer topicFocus) {
            this.topicFocus = topicFocus;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }


    /**
     * Declares the same five fields as TopicVO in a separate class; filling one from the other
     * means copying each field.
     */
    public static class RelatedTopics {
        private Integer id;
        private String topicDescription;
        private Integer topicFocus;
        private String topicPic;
        private String topicTitle;

        public Integer getId() {
            return id;
        }

        public String getTopicDescription() {
            return topicDescription;
        }

        public Integer getTopicFocus() {
            return topicFocus;
        }

        public String getTopicPic() {
            return topicPic;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTopicDescription(String topicDescription) {
            this.topicDescription = topicDescription;
        }

        public void setTopicFocus(Integer topicFocus) {
            this.topicFocus = topicFocus;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }

}
