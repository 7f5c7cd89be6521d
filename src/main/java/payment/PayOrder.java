package payment;

/**
 * An order handed to a PayService.
 */
public interface PayOrder {
}
