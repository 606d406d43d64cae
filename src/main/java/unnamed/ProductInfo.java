/*
 * Immutable value object built once from all the store and app fields. Its getters expose only
 * some of them, some under other names. Two getters derive typed values: the price as a BigDecimal
 * from micros, and a java.util.Currency from the currency code string.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Currency;

/** A store product as the paywall and the purchase events see it: the app's Product with the store's price. */
public final class ProductInfo {
    private final long productId;
    private final String description;
    private final String price;
    private final String priceDescription;
    private final boolean isTrial;
    private final int period;
    private final String discountDescription;
    private final String productIdentifier;
    private final String title;
    private final String introductoryPrice;
    private final String pricePeriod;
    private final Long priceAmountMicros;
    private final String currency;

    public ProductInfo(long productId, String description, String price, String priceDescription, boolean isTrial,
            int period, String discountDescription, String productIdentifier, String title, String introductoryPrice,
            String pricePeriod, Long priceAmountMicros, String currency) {
        this.productId = productId;
        this.description = description;
        this.price = price;
        this.priceDescription = priceDescription;
        this.isTrial = isTrial;
        this.period = period;
        this.discountDescription = discountDescription;
        this.productIdentifier = productIdentifier;
        this.title = title;
        this.introductoryPrice = introductoryPrice;
        this.pricePeriod = pricePeriod;
        this.priceAmountMicros = priceAmountMicros;
        this.currency = currency;
    }

    /**
     * True when the product starts with a trial, as passed to the constructor.
     */
    public boolean isStartTrial() {
        return isTrial;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns pricePeriod, not the int period field.
     */
    public String getSubscriptionPeriod() {
        return pricePeriod;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The content id is the store's product identifier string, not the numeric productId.
     */
    public String getContentId() {
        return productIdentifier;
    }

    /** The store price in currency units (the store gives it in micros). */
    public BigDecimal getPrice() {
        // Scale 6 moves the decimal point six places, so 4990000 micros gives 4.990000.
        return BigDecimal.valueOf(priceAmountMicros, 6);
    }

    public Currency getCurrencyObject() {
        // Currency.getInstance accepts only ISO 4217 codes and throws IllegalArgumentException for
        // any other string.
        return Currency.getInstance(currency);
    }
}
