/*
 * Converts response entities and lists of entities into domain models through twenty shared
 * DataMapper constants, each holding a fixed index that j uses to pick one private static mapping
 * method. A caller passes one entity or one list to j on the chosen constant; j casts it to the
 * type that index expects and returns a newly built model or list. The mapping methods are static
 * and keep no state of their own, and most replace each missing value with a fixed default such as
 * "", false, 0, -1 or an empty list. Two of them, the subscription slot and user settings
 * mappings, also compare dates with System.currentTimeMillis() to decide whether trial and gap
 * values apply.
 */
package app.data.command;

import java.util.ArrayList;
import java.util.List;

import app.agreement.AgreementVersionsModel;
import app.coroutines.steps.EmptyModel;
import app.device.DeviceMapSettings;
import app.device.PelmeRia;
import app.device.PelmeRiaUser;
import app.device.NotificationsGroupModel;
import app.device.NotificationsGroupWrapperModel;
import app.device.SharingUserDeviceSettingsModel;
import app.device.convert.BiometricCallback;
import app.device.defaults.Defaults;
import app.util.AppHelpers;
import app.holder.StringHolder;
import app.model.CountModel;
import app.model.NotificationSettingsModel;
import app.model.PaymentHistoryModel;
import app.model.RegularMode;
import app.model.UserDataModel;
import app.model.UserSettingsModelWrapper;
import app.model.UserSubscriptionModel;
import app.numbers.NumberConverter;
import app.payment.IndividualPaymentAmountModel;
import app.payment.SingleStringModel;
import app.payment.SubscriptionPaymentAmountModel;
import app.subscription.model.RenvaRioModel;
import app.subscription.model.SubscriptionDiscountModel;
import app.subscription.model.SubscriptionSlotModel;
import app.tariff.TariffRanges;
import app.timeout2.GapModelMapper;
import app.timeout2.LongModelMapper;
import app.timeout2.TimedLongModel;
import app.util.BooleanUtils;
import kotlin.collections.CollectionsKt;
import ua.branoto.auto.data.branoto.model.response.app.AppSettingsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceMapSettingsEntity;
import ua.branoto.auto.data.branoto.model.response.device.PelmeRiaEntity;
import ua.branoto.auto.data.branoto.model.response.device.PelmeRiaUserEntity;
import ua.branoto.auto.data.branoto.model.response.device.NotificationsGroupEntity;
import ua.branoto.auto.data.branoto.model.response.device.NotificationsGroupWrapperEntity;
import ua.branoto.auto.data.branoto.model.response.device.SharingUserDeviceSettingsEntity;
import ua.branoto.auto.data.branoto.model.response.geo.GeozoneEntity;
import ua.branoto.auto.data.branoto.model.response.geo.GeozoneSettingsEntity;
import ua.branoto.auto.data.branoto.model.response.payment.AvailablePaymentEntity;
import ua.branoto.auto.data.branoto.model.response.payment.IndividualPaymentAmountEntity;
import ua.branoto.auto.data.branoto.model.response.subscription.RenvaRioPaymentAmountEntity;
import ua.branoto.auto.data.branoto.model.response.subscription.SubscriptionSlotEntity;
import ua.branoto.auto.data.branoto.model.response.subscription.UserSubscriptionEntity;
import ua.branoto.auto.data.branoto.model.response.user.InAppNotificationCountEntity;
import ua.branoto.auto.data.branoto.model.response.user.InAppNotificationEntity;
import ua.branoto.auto.data.branoto.model.response.user.NotificationSettingsEntity;
import ua.branoto.auto.data.branoto.model.response.user.PaymentHistoryEntity;
import ua.branoto.auto.data.branoto.model.response.user.UserSettingsEntity;
import ua.branoto.auto.domain.model.DefaultGapModel;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel;
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

/**
 * Each instance is one mapping function picked by its index; the only instance field is the final
 * index, so one constant can be shared by every caller that needs the same conversion.
 */
public final class DataMapper extends V4.j_2 implements U4.l_2 {
    /**
     * Every constant passes 1 as the first constructor argument, which goes straight to super; the
     * second argument is the index that j switches on, so a constant's index and its case in j
     * must stay in step when either list changes.
     */
    public static final DataMapper DEVICE_MAP_SETTINGS = new DataMapper(1, 0);
    public static final DataMapper NOTIFICATIONS_GROUP_WRAPPER = new DataMapper(1, 1);
    public static final DataMapper SHARING_USER_DEVICE_SETTINGS = new DataMapper(1, 2);
    public static final DataMapper DEVICE_SHARING_LIST = new DataMapper(1, 3);
    public static final DataMapper GEOZONE_LIST = new DataMapper(1, 4);
    public static final DataMapper STRING_MODEL = new DataMapper(1, 5);
    public static final DataMapper AVAILABLE_PAYMENT_LIST = new DataMapper(1, 6);
    public static final DataMapper AVAILABLE_PAYMENT = new DataMapper(1, 7);
    public static final DataMapper INDIVIDUAL_PAYMENT_AMOUNT = new DataMapper(1, 8);
    public static final DataMapper SUBSCRIPTION_PAYMENT_AMOUNT = new DataMapper(1, 9);
    public static final DataMapper EMPTY_MODEL = new DataMapper(1, 10);
    public static final DataMapper USER_SUBSCRIPTION = new DataMapper(1, 11);
    public static final DataMapper SUBSCRIPTION_SLOT_LIST = new DataMapper(1, 12);
    public static final DataMapper IN_APP_NOTIFICATION_LIST = new DataMapper(1, 13);
    public static final DataMapper APP_SETTINGS = new DataMapper(1, 14);
    public static final DataMapper IN_APP_NOTIFICATION = new DataMapper(1, 15);
    public static final DataMapper IN_APP_NOTIFICATIONS = new DataMapper(1, 16);
    public static final DataMapper PAYMENT_HISTORY_LIST = new DataMapper(1, 17);
    public static final DataMapper IN_APP_NOTIFICATION_COUNT = new DataMapper(1, 18);
    /**
     * Index 19 has no case of its own in j and reaches mapUserSettings through the default branch;
     * a new constant with any index above 18 and no matching case would be routed there as well.
     */
    public static final DataMapper USER_SETTINGS = new DataMapper(1, 19);

    /**
     * Set once in the constructor and read only by j to choose the mapping method.
     */
    public final int index;

    /**
     * No range check is made on index, so a value outside 0 to 19 builds normally and then makes j
     * treat its input as a UserSettingsEntity.
     */
    public DataMapper(int arity, int index) {
        super(arity);
        this.index = index;
    }

    /**
     * The declared return type is Object, so callers must cast the result to the model or list
     * type that matches the constant they used.
     */
    @Override
    public final Object j(Object item) {
        // Each case casts item to the type its method expects, so handing the wrong kind of object
        // to a constant fails with a ClassCastException at the cast before any mapping runs. Cases
        // 3, 4, 6, 12, 13, 16 and 17 receive a raw List and rely on the element casts made while
        // iterating inside the method.
        switch (this.index) {
            case 0:
                return DataMapper.mapDeviceMapSettings((DeviceMapSettingsEntity) item);
            case 1:
                return DataMapper.mapNotificationsGroupWrapper((NotificationsGroupWrapperEntity) item);
            case 2:
                return DataMapper.mapSharingUserDeviceSettings((SharingUserDeviceSettingsEntity) item);
            case 3:
                return DataMapper.mapPelmeRiaList((List) item);
            case 4:
                return DataMapper.mapGeozoneList((List) item);
            case 5:
                return DataMapper.mapStringModel((StringHolder) item);
            case 6:
                return DataMapper.mapAvailablePaymentList((List) item);
            case 7:
                return DataMapper.mapAvailablePayment((AvailablePaymentEntity) item);
            case 8:
                return DataMapper.mapIndividualPaymentAmount((IndividualPaymentAmountEntity) item);
            case 9:
                return DataMapper.mapSubscriptionPaymentAmount((RenvaRioPaymentAmountEntity) item);
            // Case 10 ignores item completely, so any argument, null included, yields a new
            // EmptyModel.
            case 10:
                return DataMapper.createEmptyModel();
            case 11:
                return DataMapper.mapUserSubscription((UserSubscriptionEntity) item);
            case 12:
                return DataMapper.mapSubscriptionSlotList((List) item);
            case 13:
                return DataMapper.mapInAppNotificationList((List) item);
            case 14:
                return DataMapper.mapAppSettings((AppSettingsEntity) item);
            case 15:
                return DataMapper.mapInAppNotification((InAppNotificationEntity) item);
            case 16:
                return DataMapper.mapInAppNotifications((List) item);
            case 17:
                return DataMapper.mapPaymentHistoryList((List) item);
            case 18:
                return DataMapper.mapInAppNotificationCount((InAppNotificationCountEntity) item);
            default:
                return DataMapper.mapUserSettings((UserSettingsEntity) item);
        }
    }

    /**
     * Each missing Integer falls back to its own default: stop duration 10, parking duration 30,
     * warn speed 60 and alarm speed 90, passed to DeviceMapSettings in that order. For example, an
     * entity with only warnSpeed 80 set gives (10, 30, 80, 90, ...).
     */
    private static final Object mapDeviceMapSettings(DeviceMapSettingsEntity deviceMapSettingsEntity) {
        V4.i_2.g("it", deviceMapSettingsEntity);
        Integer stopDuration = deviceMapSettingsEntity.getStopDuration();
        // The local names here do not match their contents: this one holds the stop duration, and
        // the next three hold the parking duration, warn speed and alarm speed.
        int id = stopDuration != null ? stopDuration.intValue() : 10;
        Integer parkingDuration = deviceMapSettingsEntity.getParkingDuration();
        int voltageRound = parkingDuration != null ? parkingDuration.intValue() : 30;
        Integer warnSpeed = deviceMapSettingsEntity.getWarnSpeed();
        int alarmDistance = warnSpeed != null ? warnSpeed.intValue() : 60;
        Integer alarmSpeed = deviceMapSettingsEntity.getAlarmSpeed();
        int i = alarmSpeed != null ? alarmSpeed.intValue() : 90;
        boolean createSource = BooleanUtils.orFalse(deviceMapSettingsEntity.getShowGeozoneOnMap());
        // The show-on-map flag is read first and the show-on-track flag is converted inline as the
        // last argument; both go through BooleanUtils.orFalse.
        return new DeviceMapSettings(id, voltageRound, alarmDistance, i, createSource, BooleanUtils.orFalse(deviceMapSettingsEntity.getShowGeozoneOnTrack()));
    }

    /**
     * Missing flags become false. A missing data list becomes CollectionsKt.emptyList() rather than null. Each
     * group keeps the order of the input list.
     */
    private static final Object mapNotificationsGroupWrapper(NotificationsGroupWrapperEntity notificationsGroupWrapperEntity) {
        V4.i_2.g("it", notificationsGroupWrapperEntity);
        Boolean notificationsEnabled = notificationsGroupWrapperEntity.isNotificationsEnabled();
        boolean booleanValue = notificationsEnabled != null ? notificationsEnabled.booleanValue() : false;
        Boolean detailsEditAvailable = notificationsGroupWrapperEntity.isDetailsEditAvailable();
        boolean booleanValue2 = detailsEditAvailable != null ? detailsEditAvailable.booleanValue() : false;
        List arrayList = null;
        List data = notificationsGroupWrapperEntity.getData();
        if (data != null) {
            List<NotificationsGroupEntity> list = data;
            // The result is pre-sized to the input's size, since a List is a Collection and the
            // fallback capacity of 10 is not used.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (NotificationsGroupEntity notificationsGroupEntity : list) {
                V4.i_2.g("<this>", notificationsGroupEntity);
                Long id = notificationsGroupEntity.getId();
                // A missing id or group id becomes -1 rather than 0; afterwards a -1 sent by the
                // server looks the same as a missing value.
                long longValue = id != null ? id.longValue() : -1L;
                Long groupId = notificationsGroupEntity.getGroupId();
                long longValue2 = groupId != null ? groupId.longValue() : -1L;
                Boolean isGroup = notificationsGroupEntity.isGroup();
                boolean booleanValue3 = isGroup != null ? isGroup.booleanValue() : false;
                Boolean isEnabled = notificationsGroupEntity.isEnabled();
                boolean booleanValue4 = isEnabled != null ? isEnabled.booleanValue() : false;
                String name = notificationsGroupEntity.getName();
                if (name == null) {
                    // The name falls back to "" but the description is passed through as is, so it
                    // can still be null in the model.
                    name = "";
                }
                arrayList.add(new NotificationsGroupModel(longValue, longValue2, booleanValue3, booleanValue4, name, notificationsGroupEntity.getDescription()));
            }
        }
        if (arrayList == null) {
            arrayList = CollectionsKt.emptyList();
        }
        return new NotificationsGroupWrapperModel(arrayList, booleanValue, booleanValue2);
    }

    /**
     * The four strings, device id, device name, user name and phone, become "" when missing, and
     * all nine Boolean fields become false. sharedToDate goes through LongModelMapper.toLongModel
     * with both flags true, the same call mapPelmeRiaList uses for each user's sharedTo.
     */
    private static final Object mapSharingUserDeviceSettings(SharingUserDeviceSettingsEntity sharingUserDeviceSettingsEntity) {
        V4.i_2.g("it", sharingUserDeviceSettingsEntity);
        String deviceId = sharingUserDeviceSettingsEntity.getDeviceId();
        if (deviceId == null) {
            deviceId = "";
        }
        String deviceName = sharingUserDeviceSettingsEntity.getDeviceName();
        if (deviceName == null) {
            deviceName = "";
        }
        String userName = sharingUserDeviceSettingsEntity.getUserName();
        if (userName == null) {
            userName = "";
        }
        String userPhone = sharingUserDeviceSettingsEntity.getUserPhone();
        if (userPhone == null) {
            userPhone = "";
        }
        LongModelMapper companion = BranotoLongModel.Companion;
        Long sharedToDate = sharingUserDeviceSettingsEntity.getSharedToDate();
        companion.getClass();
        BranotoLongModel longModel = LongModelMapper.toLongModel(sharedToDate, true, true);
        Boolean isConfirmed = sharingUserDeviceSettingsEntity.isConfirmed();
        boolean booleanValue = isConfirmed != null ? isConfirmed.booleanValue() : false;
        Boolean isDeviceInfo = sharingUserDeviceSettingsEntity.isDeviceInfo();
        boolean booleanValue2 = isDeviceInfo != null ? isDeviceInfo.booleanValue() : false;
        Boolean isDeviceControl = sharingUserDeviceSettingsEntity.isDeviceControl();
        boolean booleanValue3 = isDeviceControl != null ? isDeviceControl.booleanValue() : false;
        Boolean isDeviceLocation = sharingUserDeviceSettingsEntity.isDeviceLocation();
        boolean booleanValue4 = isDeviceLocation != null ? isDeviceLocation.booleanValue() : false;
        Boolean isDeviceTracking = sharingUserDeviceSettingsEntity.isDeviceTracking();
        boolean booleanValue5 = isDeviceTracking != null ? isDeviceTracking.booleanValue() : false;
        Boolean isDeviceEvents = sharingUserDeviceSettingsEntity.isDeviceEvents();
        boolean booleanValue6 = isDeviceEvents != null ? isDeviceEvents.booleanValue() : false;
        Boolean isDeviceSettings = sharingUserDeviceSettingsEntity.isDeviceSettings();
        boolean booleanValue7 = isDeviceSettings != null ? isDeviceSettings.booleanValue() : false;
        Boolean isDeviceSettingsAvailable = sharingUserDeviceSettingsEntity.isDeviceSettingsAvailable();
        boolean booleanValue8 = isDeviceSettingsAvailable != null ? isDeviceSettingsAvailable.booleanValue() : false;
        Boolean isDeviceGeozonesAvailable = sharingUserDeviceSettingsEntity.isDeviceGeozonesAvailable();
        // The constructor order differs from the read order: the confirmed flag comes before the
        // shared-to date model, and the eight device flags follow in the order they were read.
        return new SharingUserDeviceSettingsModel(deviceId, deviceName, userName, userPhone, booleanValue, longModel, booleanValue2, booleanValue3, booleanValue4, booleanValue5, booleanValue6, booleanValue7, booleanValue8, isDeviceGeozonesAvailable != null ? isDeviceGeozonesAvailable.booleanValue() : false);
    }

    /**
     * The result has one PelmeRia per input entry, in input order. Missing ids and names
     * become "".
     */
    private static final Object mapPelmeRiaList(List list) {
        V4.i_2.g("it", list);
        Iterable<PelmeRiaEntity> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PelmeRiaEntity pelmeRiaEntity : iterable) {
            V4.i_2.g("<this>", pelmeRiaEntity);
            String deviceId = pelmeRiaEntity.getDeviceId();
            if (deviceId == null) {
                deviceId = "";
            }
            String deviceName = pelmeRiaEntity.getDeviceName();
            if (deviceName == null) {
                deviceName = "";
            }
            List users = pelmeRiaEntity.getUsers();
            List arrayList2 = null;
            if (users != null) {
                Iterable<PelmeRiaUserEntity> iterable2 = (Iterable) users;
                arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                // Users keep their input order; user id, name and phone become "" and the
                // confirmed flag becomes false when missing.
                for (PelmeRiaUserEntity pelmeRiaUserEntity : iterable2) {
                    V4.i_2.g("<this>", pelmeRiaUserEntity);
                    String userDeviceId = pelmeRiaUserEntity.getUserDeviceId();
                    if (userDeviceId == null) {
                        userDeviceId = "";
                    }
                    Boolean isConfirmed = pelmeRiaUserEntity.isConfirmed();
                    boolean booleanValue = isConfirmed != null ? isConfirmed.booleanValue() : false;
                    String userName = pelmeRiaUserEntity.getUserName();
                    if (userName == null) {
                        userName = "";
                    }
                    String userPhone = pelmeRiaUserEntity.getUserPhone();
                    if (userPhone == null) {
                        userPhone = "";
                    }
                    LongModelMapper companion = BranotoLongModel.Companion;
                    Long sharedTo = pelmeRiaUserEntity.getSharedTo();
                    companion.getClass();
                    // PelmeRiaUser takes the confirmed flag last, after the shared-to model,
                    // although it is read second.
                    arrayList2.add(new PelmeRiaUser(userDeviceId, userName, userPhone, LongModelMapper.toLongModel(sharedTo, true, true), booleanValue));
                }
            }
            // A missing users list becomes CollectionsKt.emptyList(), so PelmeRia never receives null users.
            if (arrayList2 == null) {
                arrayList2 = CollectionsKt.emptyList();
            }
            arrayList.add(new PelmeRia(deviceId, deviceName, arrayList2));
        }
        return arrayList;
    }

    /**
     * Produces one GeoZoneModel per entity, in input order, each with its own nested
     * GeozoneSettingsModel.
     */
    private static final Object mapGeozoneList(List list) {
        V4.i_2.g("it", list);
        Iterable<GeozoneEntity> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (GeozoneEntity geozoneEntity : iterable) {
            V4.i_2.g("<this>", geozoneEntity);
            // The id is passed through with no fallback, unlike name and description, so a model
            // can carry a null id.
            String id = geozoneEntity.getId();
            String name = geozoneEntity.getName();
            String str = name == null ? "" : name;
            String description = geozoneEntity.getDescription();
            String str2 = description == null ? "" : description;
            Integer color = geozoneEntity.getColor();
            // A missing color or radius becomes 0.
            int intValue = color != null ? color.intValue() : 0;
            Integer radius = geozoneEntity.getRadius();
            int intValue2 = radius != null ? radius.intValue() : 0;
            Double lat = geozoneEntity.getLat();
            double doubleValue = lat != null ? lat.doubleValue() : 0.0d;
            Double lon = geozoneEntity.getLon();
            double doubleValue2 = lon != null ? lon.doubleValue() : 0.0d;
            // Latitude and longitude default to 0.0 independently, so an entity with only lat set
            // gives MyLatLng(lat, 0.0), and one with neither gives MyLatLng(0.0, 0.0).
            MyLatLng latLng = new MyLatLng(doubleValue, doubleValue2);
            // getSettings() is fetched again for each of the ten flags; when it is null every flag
            // receives orFalse(null). The flags reach GeozoneSettingsModel in this read order:
            // map, track, sharing, active, then the three in-push flags and the three out-push
            // flags.
            GeozoneSettingsEntity settings = geozoneEntity.getSettings();
            boolean orFalse = BooleanUtils.orFalse(settings != null ? Boolean.valueOf(settings.getShowOnMap()) : null);
            GeozoneSettingsEntity settings2 = geozoneEntity.getSettings();
            boolean orFalse2 = BooleanUtils.orFalse(settings2 != null ? Boolean.valueOf(settings2.getShowOnTrack()) : null);
            GeozoneSettingsEntity settings3 = geozoneEntity.getSettings();
            boolean orFalse3 = BooleanUtils.orFalse(settings3 != null ? Boolean.valueOf(settings3.getShowToSharing()) : null);
            GeozoneSettingsEntity settings4 = geozoneEntity.getSettings();
            boolean orFalse4 = BooleanUtils.orFalse(settings4 != null ? Boolean.valueOf(settings4.isActive()) : null);
            GeozoneSettingsEntity settings5 = geozoneEntity.getSettings();
            boolean orFalse5 = BooleanUtils.orFalse(settings5 != null ? Boolean.valueOf(settings5.isInPushEnabled()) : null);
            GeozoneSettingsEntity settings6 = geozoneEntity.getSettings();
            boolean orFalse6 = BooleanUtils.orFalse(settings6 != null ? Boolean.valueOf(settings6.isInPushAlarm()) : null);
            GeozoneSettingsEntity settings7 = geozoneEntity.getSettings();
            boolean orFalse7 = BooleanUtils.orFalse(settings7 != null ? Boolean.valueOf(settings7.isInPushSound()) : null);
            GeozoneSettingsEntity settings8 = geozoneEntity.getSettings();
            boolean orFalse8 = BooleanUtils.orFalse(settings8 != null ? Boolean.valueOf(settings8.isOutPushEnabled()) : null);
            GeozoneSettingsEntity settings9 = geozoneEntity.getSettings();
            boolean orFalse9 = BooleanUtils.orFalse(settings9 != null ? Boolean.valueOf(settings9.isOutPushAlarm()) : null);
            GeozoneSettingsEntity settings10 = geozoneEntity.getSettings();
            boolean orFalse10 = BooleanUtils.orFalse(settings10 != null ? Boolean.valueOf(settings10.isOutPushSound()) : null);
            arrayList.add(new GeoZoneModel(id, str, str2, intValue, intValue2, latLng, new GeozoneSettingsModel(orFalse, orFalse2, orFalse3, orFalse4, orFalse5, orFalse6, orFalse7, orFalse8, orFalse9, orFalse10)));
        }
        return arrayList;
    }

    private static final Object mapStringModel(StringHolder stringHolder) {
        V4.i_2.g("it", stringHolder);
        // The holder's value is wrapped without a fallback, so whatever getValue returns, null
        // included, ends up in the model.
        return new SingleStringModel(stringHolder.getValue());
    }

    /**
     * Uses the same per-element conversion as index 7, so a list of N entities gives N payment
     * models in the same order.
     */
    private static final Object mapAvailablePaymentList(List list) {
        V4.i_2.g("it", list);
        Iterable<AvailablePaymentEntity> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AvailablePaymentEntity availablePaymentEntity : iterable) {
            arrayList.add(AppHelpers.toPaymentModel(availablePaymentEntity));
        }
        return arrayList;
    }

    private static final Object mapAvailablePayment(AvailablePaymentEntity availablePaymentEntity) {
        V4.i_2.g("it", availablePaymentEntity);
        // Any default handling for a single payment lies in AppHelpers.toPaymentModel; none is
        // added here.
        return AppHelpers.toPaymentModel(availablePaymentEntity);
    }

    /**
     * The year price goes first and the month price second; each missing one becomes 0.0.
     */
    private static final Object mapIndividualPaymentAmount(IndividualPaymentAmountEntity individualPaymentAmountEntity) {
        V4.i_2.g("it", individualPaymentAmountEntity);
        Double priceYear = individualPaymentAmountEntity.getPriceYear();
        double doubleValue = priceYear != null ? priceYear.doubleValue() : 0.0d;
        Double priceMonth = individualPaymentAmountEntity.getPriceMonth();
        return new IndividualPaymentAmountModel(doubleValue, priceMonth != null ? priceMonth.doubleValue() : 0.0d);
    }

    /**
     * The year, month and from prices each default to 0.0, and the monthly and annual availability
     * flags go through BooleanUtils.orFalse.
     */
    private static final Object mapSubscriptionPaymentAmount(RenvaRioPaymentAmountEntity renvaRioPaymentAmountEntity) {
        V4.i_2.g("it", renvaRioPaymentAmountEntity);
        Double yearPrice = renvaRioPaymentAmountEntity.getYearPrice();
        double doubleValue = yearPrice != null ? yearPrice.doubleValue() : 0.0d;
        Double monthPrice = renvaRioPaymentAmountEntity.getMonthPrice();
        double doubleValue2 = monthPrice != null ? monthPrice.doubleValue() : 0.0d;
        Double fromPrice = renvaRioPaymentAmountEntity.getFromPrice();
        return new SubscriptionPaymentAmountModel(doubleValue, doubleValue2, fromPrice != null ? fromPrice.doubleValue() : 0.0d, BooleanUtils.orFalse(renvaRioPaymentAmountEntity.isMonthlyRegularAvailable()), BooleanUtils.orFalse(renvaRioPaymentAmountEntity.isAnnuallyRegularAvailable()));
    }

    /**
     * Builds a new EmptyModel on every call instead of sharing one instance.
     */
    private static final Object createEmptyModel() {
        return new EmptyModel();
    }

    private static final Object mapUserSubscription(UserSubscriptionEntity userSubscriptionEntity) {
        SubscriptionDiscountModel subscriptionDiscountModel;
        V4.i_2.g("it", userSubscriptionEntity);
        String name = userSubscriptionEntity.getName();
        if (name == null) {
            name = "";
        }
        // A missing name becomes "" and a missing device price becomes 0.0.
        Double devicePrice = userSubscriptionEntity.getDevicePrice();
        double doubleValue = devicePrice != null ? devicePrice.doubleValue() : 0.0d;
        // A SubscriptionDiscountModel is built only when the discount date is present and nonzero
        // and the amount passes the e5.r_2.N test; every other case leaves the discount null in
        // RenvaRioModel.
        if (userSubscriptionEntity.getDiscountDate() != null) {
            Long discountDate = userSubscriptionEntity.getDiscountDate();
            String discountAmount;
            // a zero date or a blank amount means there is no discount
            if ((discountDate == null || discountDate.longValue() != 0L)
                    && (discountAmount = userSubscriptionEntity.getDiscountAmount()) != null && !e5.r_2.N(discountAmount)) {
                String amount = userSubscriptionEntity.getDiscountAmount();
                // The stored discount date is scaled by 1000 before it goes into
                // SubscriptionDiscountModel, so a stored 42 becomes 42000; the amount string is
                // passed through unchanged.
                long longValue = userSubscriptionEntity.getDiscountDate().longValue() * 1000L;
                subscriptionDiscountModel = new SubscriptionDiscountModel(longValue, amount);
            } else {
                subscriptionDiscountModel = null;
            }
        } else {
            subscriptionDiscountModel = null;
        }
        Integer deviceCount = userSubscriptionEntity.getDeviceCount();
        // A missing device count becomes 0.
        int count = deviceCount != null ? deviceCount.intValue() : 0;
        return new RenvaRioModel(name, doubleValue, subscriptionDiscountModel, count);
    }

    private static final Object mapSubscriptionSlotList(List list) {
        V4.i_2.g("it", list);
        Iterable<SubscriptionSlotEntity> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SubscriptionSlotEntity subscriptionSlotEntity : iterable) {
            V4.i_2.g("<this>", subscriptionSlotEntity);
            LongModelMapper companion = BranotoLongModel.Companion;
            Long paymentDate = subscriptionSlotEntity.getPaymentDate();
            companion.getClass();
            // Only a TimedLongModel result carries millis, so the time comparisons below apply
            // only when the payment date converts to one.
            BranotoLongModel longModel = LongModelMapper.toLongModel(paymentDate, true, true);
            boolean isTimed = longModel instanceof TimedLongModel;
            // while the payment is still active the trial date is not relevant
            BranotoLongModel trialModel;
            // For example, a payment time one hour ahead of now sets the trial to DEFAULT without
            // reading getTrialDate at all.
            if (isTimed && System.currentTimeMillis() < ((TimedLongModel) longModel).millis) {
                trialModel = DefaultLongModel.DEFAULT;
            } else {
                trialModel = LongModelMapper.toLongModel(subscriptionSlotEntity.getTrialDate(), true, true);
            }
            BranotoGapModel gapModel;
            // The gap stays DEFAULT while either the payment time or the trial time is still ahead
            // of now; gapDate is read only when neither is. A past payment with a future trial
            // keeps the trial and gives a DEFAULT gap, while a past payment with a past or untimed
            // trial maps gapDate.
            if (isTimed && System.currentTimeMillis() < ((TimedLongModel) longModel).millis
                    || trialModel instanceof TimedLongModel && System.currentTimeMillis() < ((TimedLongModel) trialModel).millis) {
                gapModel = DefaultGapModel.DEFAULT;
            } else {
                GapModelMapper gapCompanion = BranotoGapModel.Companion;
                Long gapDate = subscriptionSlotEntity.getGapDate();
                gapCompanion.getClass();
                gapModel = GapModelMapper.toGapModel(gapDate);
            }
            // A missing slot id becomes "", but the device id is passed through and may stay null.
            String id = subscriptionSlotEntity.getId();
            if (id == null) {
                id = "";
            }
            String deviceId = subscriptionSlotEntity.getDeviceId();
            boolean orFalse = BooleanUtils.orFalse(subscriptionSlotEntity.isRegularEnabled());
            String regularMode = subscriptionSlotEntity.getRegularMode();
            // A null regular mode stays null, "monthly" gives MONTHLY, and any other string gives
            // ANNUALLY, including "Monthly", since equals is case-sensitive.
            arrayList.add(new SubscriptionSlotModel(id, deviceId, longModel, trialModel, gapModel, orFalse, regularMode == null ? null : regularMode.equals("monthly") ? RegularMode.MONTHLY : RegularMode.ANNUALLY));
        }
        return arrayList;
    }

    /**
     * Index 13 and index 16 run the same per-element EntityMappers.toModel conversion and keep
     * input order.
     */
    private static final Object mapInAppNotificationList(List list) {
        V4.i_2.g("it", list);
        Iterable<InAppNotificationEntity> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (InAppNotificationEntity inAppNotificationEntity : iterable) {
            // No defaults are applied here; any handling of missing fields lies in
            // EntityMappers.toModel.
            arrayList.add(EntityMappers.toModel(inAppNotificationEntity));
        }
        return arrayList;
    }

    /**
     * Each version stays 1.0 when its string is null or when StringsKt.toDoubleOrNull returns null for it. With no
     * current version and a signed version that yields 2.0, the result is (1.0, 2.0).
     */
    private static final Object mapAppSettings(AppSettingsEntity appSettingsEntity) {
        double d;
        Double parseOrNull;
        double d2 = 1.0d;
        V4.i_2.g("it", appSettingsEntity);
        String currentAgreementVersion = appSettingsEntity.getCurrentAgreementVersion();
        if (currentAgreementVersion == null || (parseOrNull = kotlin.text.StringsKt.toDoubleOrNull(currentAgreementVersion)) == null) {
            d = 1.0d;
        } else {
            d = parseOrNull.doubleValue();
        }
        String signedAgreementVersion = appSettingsEntity.getSignedAgreementVersion();
        if (signedAgreementVersion != null) {
            Double orNull = kotlin.text.StringsKt.toDoubleOrNull(signedAgreementVersion);
            if (orNull != null) {
                d2 = orNull.doubleValue();
            }
        }
        // The current version is the first constructor argument and the signed version the second.
        return new AgreementVersionsModel(d, d2);
    }

    private static final Object mapInAppNotification(InAppNotificationEntity inAppNotificationEntity) {
        V4.i_2.g("it", inAppNotificationEntity);
        // Single-entity form of the conversion that indices 13 and 16 apply to each list element.
        return EntityMappers.toModel(inAppNotificationEntity);
    }

    private static final Object mapInAppNotifications(List list) {
        V4.i_2.g("it", list);
        Iterable<InAppNotificationEntity> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (InAppNotificationEntity inAppNotificationEntity : iterable) {
            arrayList.add(EntityMappers.toModel(inAppNotificationEntity));
        }
        return arrayList;
    }

    private static final Object mapPaymentHistoryList(List list) {
        V4.i_2.g("it", list);
        Iterable<PaymentHistoryEntity> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PaymentHistoryEntity paymentHistoryEntity : iterable) {
            V4.i_2.g("<this>", paymentHistoryEntity);
            // Type, order reference, currency, reason code and reason pass through unchanged and
            // may be null; only the tariff plan name falls back to "".
            String type = paymentHistoryEntity.getType();
            String tariffPlanName = paymentHistoryEntity.getTariffPlanName();
            if (tariffPlanName == null) {
                tariffPlanName = "";
            }
            String orderReference = paymentHistoryEntity.getOrderReference();
            Long orderDate = paymentHistoryEntity.getOrderDate();
            // A missing order date becomes 0 before scaling and so stays 0; otherwise a stored 7
            // becomes 7000.
            long longValue = orderDate != null ? orderDate.longValue() : 0L;
            long j = 1000;
            long j2 = longValue * j;
            Double amount = paymentHistoryEntity.getAmount();
            double doubleValue = amount != null ? amount.doubleValue() : 0.0d;
            String currency = paymentHistoryEntity.getCurrency();
            Integer reasonCode = paymentHistoryEntity.getReasonCode();
            String reason = paymentHistoryEntity.getReason();
            Long processingDate = paymentHistoryEntity.getProcessingDate();
            // The processing date is scaled by the same 1000 but stays null when missing instead
            // of becoming 0.
            Long valueOf = processingDate != null ? Long.valueOf(processingDate.longValue() * j) : null;
            String regularMode = paymentHistoryEntity.getRegularMode();
            // Unlike the slot and user settings mappings, each entry here gets a non-null mode:
            // MONTHLY when V4.i_2.b(regularMode, "monthly") is true and ANNUALLY in every other
            // case.
            RegularMode mode = V4.i_2.b(regularMode, "monthly") ? RegularMode.MONTHLY : RegularMode.ANNUALLY;
            Boolean regularOn = paymentHistoryEntity.isRegularOn();
            // A missing regular-on flag becomes false.
            boolean isRegularOn = regularOn != null ? regularOn.booleanValue() : false;
            arrayList.add(new PaymentHistoryModel(type, tariffPlanName, orderReference, j2, doubleValue, currency, reasonCode, reason, valueOf, mode, isRegularOn));
        }
        return arrayList;
    }

    private static final Object mapInAppNotificationCount(InAppNotificationCountEntity inAppNotificationCountEntity) {
        V4.i_2.g("it", inAppNotificationCountEntity);
        Integer count = inAppNotificationCountEntity.getCount();
        // A missing count becomes 0.
        return new CountModel(count != null ? count.intValue() : 0);
    }

    private static final Object mapUserSettings(UserSettingsEntity userSettingsEntity) {
        V4.i_2.g("it", userSettingsEntity);
        // A missing phone or email becomes "" before both are wrapped in UserDataModel.
        String phone = userSettingsEntity.getPhone();
        if (phone == null) {
            phone = "";
        }
        String email = userSettingsEntity.getEmail();
        if (email == null) {
            email = "";
        }
        UserDataModel userDataModel = new UserDataModel(phone, email);
        NotificationSettingsEntity notifications = userSettingsEntity.getNotifications();
        Boolean foregroundEnabled;
        boolean isForegroundEnabled;
        // Both notification flags default to true, not false, whether the whole notifications
        // object is missing or only that one flag is.
        if (notifications != null && (foregroundEnabled = notifications.isForegroundEnabled()) != null) {
            isForegroundEnabled = foregroundEnabled.booleanValue();
        } else {
            isForegroundEnabled = true;
        }
        Boolean updateNotificationEnabled;
        boolean isUpdateNotificationEnabled;
        if (notifications != null
                && (updateNotificationEnabled = notifications.isUpdateNotificationEnabled()) != null) {
            isUpdateNotificationEnabled = updateNotificationEnabled.booleanValue();
        } else {
            isUpdateNotificationEnabled = true;
        }
        NotificationSettingsModel notificationSettingsModel = new NotificationSettingsModel(isForegroundEnabled, isUpdateNotificationEnabled);
        LongModelMapper companion = BranotoLongModel.Companion;
        int defaultValue = Defaults.DEFAULT_VALUE;
        BranotoLongModel paymentDateModel = LongModelMapper.toLongModelWithDefaults(companion, userSettingsEntity.getTariffPlanPaymentDate(), true, 4);
        // the gap only applies once the paid period is over
        BranotoGapModel gapModel;
        // A payment model that is not a TimedLongModel also gives a DEFAULT gap, even when gapTo
        // is set.
        if (paymentDateModel instanceof TimedLongModel && System.currentTimeMillis() >= ((TimedLongModel) paymentDateModel).millis) {
            GapModelMapper gapCompanion = BranotoGapModel.Companion;
            Long gapTo = userSettingsEntity.getGapTo();
            gapCompanion.getClass();
            gapModel = GapModelMapper.toGapModel(gapTo);
        } else {
            gapModel = DefaultGapModel.DEFAULT;
        }
        // a limit of -1 is mapped to 9999 days
        Integer historyDaysLimit = userSettingsEntity.getHistoryDaysLimit();
        int historyDays;
        // A missing history limit defaults to 7 days, and any value other than -1 passes through,
        // so 0 stays 0 and 30 stays 30.
        if (historyDaysLimit == null || historyDaysLimit.intValue() != -1) {
            Integer historyLimit = userSettingsEntity.getHistoryDaysLimit();
            historyDays = historyLimit != null ? historyLimit.intValue() : 7;
        } else {
            historyDays = 9999;
        }
        Integer trackingDaysLimit = userSettingsEntity.getTrackingDaysLimit();
        int trackingDays;
        // The tracking limit follows the same rules on its own field: missing gives 7 and -1 gives
        // 9999.
        if (trackingDaysLimit == null || trackingDaysLimit.intValue() != -1) {
            Integer trackingLimit = userSettingsEntity.getTrackingDaysLimit();
            trackingDays = trackingLimit != null ? trackingLimit.intValue() : 7;
        } else {
            trackingDays = 9999;
        }
        // The plan id is converted by NumberConverter.toInt here and again for each range test
        // below.
        int tariffPlanId = NumberConverter.toInt(userSettingsEntity.getTariffPlanId());
        String tariffPlanName = userSettingsEntity.getTariffPlanName();
        if (tariffPlanName == null) {
            tariffPlanName = "";
        }
        Integer currentDevicesCount = userSettingsEntity.getCurrentDevicesCount();
        // A missing current device count becomes 0.
        int currentDevices = currentDevicesCount != null ? currentDevicesCount.intValue() : 0;
        // a maximum of -1 is mapped to one more than the current count
        Integer maxDevicesCount = userSettingsEntity.getMaxDevicesCount();
        int maxDevices;
        // A missing maximum gives 1, while -1 with a current device count of 3 gives 4, and -1
        // with no current count gives 0 + 1 = 1.
        if (maxDevicesCount == null || maxDevicesCount.intValue() != -1) {
            Integer maxDevicesValue = userSettingsEntity.getMaxDevicesCount();
            maxDevices = maxDevicesValue != null ? maxDevicesValue.intValue() : 1;
        } else {
            Integer currentDevicesValue = userSettingsEntity.getCurrentDevicesCount();
            maxDevices = (currentDevicesValue != null ? currentDevicesValue.intValue() : 0) + 1;
        }
        Integer currentUsersCount = userSettingsEntity.getCurrentUsersCount();
        // The current user count defaults to 1, but the -1 branch below counts a missing current
        // user count as 0, so -1 with no current count gives a maximum of 1 alongside a current
        // count of 1.
        int currentUsers = currentUsersCount != null ? currentUsersCount.intValue() : 1;
        Integer maxUsersCount = userSettingsEntity.getMaxUsersCount();
        int maxUsers;
        if (maxUsersCount == null || maxUsersCount.intValue() != -1) {
            Integer maxUsersValue = userSettingsEntity.getMaxUsersCount();
            maxUsers = maxUsersValue != null ? maxUsersValue.intValue() : 1;
        } else {
            Integer currentUsersValue = userSettingsEntity.getCurrentUsersCount();
            maxUsers = (currentUsersValue != null ? currentUsersValue.intValue() : 0) + 1;
        }
        String regularModeNew = userSettingsEntity.getRegularModeNew();
        // Same mode rule as the subscription slots: null stays null, "monthly" gives MONTHLY and
        // anything else gives ANNUALLY.
        RegularMode regularMode = regularModeNew == null ? null
                : regularModeNew.equals("monthly") ? RegularMode.MONTHLY : RegularMode.ANNUALLY;
        Boolean regularEnabled = userSettingsEntity.isRegularEnabled();
        boolean isRegularEnabled = regularEnabled != null ? regularEnabled.booleanValue() : false;
        Double price = userSettingsEntity.getPrice();
        double priceValue = price != null ? price.doubleValue() : 0.0d;
        // The HTML description is passed through and may be null; the promotional flag defaults to
        // false and the price to 0.0.
        String htmlDescription = userSettingsEntity.getHtmlDescription();
        Boolean promotional = userSettingsEntity.isPromotional();
        boolean isPromotional = promotional != null ? promotional.booleanValue() : false;
        b5.a_2 firstRange = TariffRanges.firstRange;
        int firstStart = firstRange.m;
        int firstPlanId = NumberConverter.toInt(userSettingsEntity.getTariffPlanId());
        int firstEnd = firstRange.n;
        // Both bounds are inclusive: with firstRange.m of 10 and firstRange.n of 20, plan ids 10
        // and 20 both count as inside.
        boolean inFirstRange = firstStart <= firstPlanId && firstPlanId <= firstEnd;
        b5.a_2 secondRange = TariffRanges.secondRange;
        int secondStart = secondRange.m;
        int secondPlanId = NumberConverter.toInt(userSettingsEntity.getTariffPlanId());
        int secondEnd = secondRange.n;
        boolean inSecondRange = secondStart <= secondPlanId && secondPlanId <= secondEnd;
        Double devicePrice = userSettingsEntity.getDevicePrice();
        double devicePriceValue = devicePrice != null ? devicePrice.doubleValue() : 0.0d;
        Integer minDeviceCount = userSettingsEntity.getMinDeviceCount();
        // A missing minimum device count and a missing device price both become 0.
        int minDevices = minDeviceCount != null ? minDeviceCount.intValue() : 0;
        int outsidePlanId = NumberConverter.toInt(userSettingsEntity.getTariffPlanId());
        int firstRangeStart = firstRange.m;
        int secondRangeStart = secondRange.m;
        boolean outsideBothRanges;
        // outsideBothRanges is true only when the plan id fails the inclusive test for the second
        // range and then also for the first, reusing the bounds read above.
        if (secondRangeStart > outsidePlanId || outsidePlanId > secondEnd) {
            int planId = NumberConverter.toInt(userSettingsEntity.getTariffPlanId());
            if (firstRangeStart > planId || planId > firstEnd) {
                outsideBothRanges = true;
            } else {
                outsideBothRanges = false;
            }
        } else {
            outsideBothRanges = false;
        }
        b5.a_2 thirdRange = TariffRanges.thirdRange;
        int thirdStart = thirdRange.m;
        int thirdPlanId = NumberConverter.toInt(userSettingsEntity.getTariffPlanId());
        // The third range is tested on its own and plays no part in outsideBothRanges or
        // inEitherRange.
        boolean inThirdRange = thirdStart <= thirdPlanId && thirdPlanId <= thirdRange.n;
        int insidePlanId = NumberConverter.toInt(userSettingsEntity.getTariffPlanId());
        boolean inEitherRange;
        // inEitherRange is true when the id lies in the second or the first range, so for a single
        // plan id it holds the opposite value of outsideBothRanges.
        if (secondRangeStart > insidePlanId || insidePlanId > secondEnd) {
            int planId = NumberConverter.toInt(userSettingsEntity.getTariffPlanId());
            if (firstRangeStart > planId || planId > firstEnd) {
                inEitherRange = false;
            } else {
                inEitherRange = true;
            }
        } else {
            inEitherRange = true;
        }
        Integer increaseDeviceCount = userSettingsEntity.getIncreaseDeviceCount();
        // Missing increase and decrease device counts both become 0.
        int increaseDevices = increaseDeviceCount != null ? increaseDeviceCount.intValue() : 0;
        Integer decreaseDeviceCount = userSettingsEntity.getDecreaseDeviceCount();
        int decreaseDevices = decreaseDeviceCount != null ? decreaseDeviceCount.intValue() : 0;
        // The constructor takes 24 positional arguments, and the five range flags sit at positions
        // 15, 16, 20, 21 and 22 among other Booleans and ints, so swapping two neighbours still
        // compiles and silently changes the model.
        UserSubscriptionModel userSubscriptionModel = new UserSubscriptionModel(historyDays, trackingDays, tariffPlanId, tariffPlanName,
                currentDevices, maxDevices, currentUsers, maxUsers, paymentDateModel, gapModel, priceValue, regularMode, htmlDescription,
                isPromotional, inFirstRange, inSecondRange, isRegularEnabled, minDevices, devicePriceValue, outsideBothRanges,
                inThirdRange, inEitherRange, increaseDevices, decreaseDevices);
        // The theme is passed through unchanged and may be null, while a missing email-confirmed
        // flag becomes false.
        String theme = userSettingsEntity.getTheme();
        Boolean emailConfirmed = userSettingsEntity.isEmailConfirmed();
        boolean isEmailConfirmed = emailConfirmed != null ? emailConfirmed.booleanValue() : false;
        // The wrapper combines the user data, notification settings and subscription models with
        // the theme and the email flag.
        return new UserSettingsModelWrapper(userDataModel, notificationSettingsModel, userSubscriptionModel, theme, isEmailConfirmed);
    }
}
