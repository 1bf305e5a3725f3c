package app.device.transfer;

/**
 * Injection entry of CodesTransferFragment (HiltCodesTransferFragment checks the fragment component
 * for it on attach); the fragment component implements it.
 */
public interface CodesTransferFragmentInjector {
}
