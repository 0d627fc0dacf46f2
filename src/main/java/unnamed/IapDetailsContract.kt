package unnamed

// What the purchase details screen asks of its presenter (IapDetailsPresenter); as a billing listener
// (IapDetailsActivity registers it) a failed buy shows its error and a verified purchase reloads the item
interface IapDetailsContract : PurchaseListener {
    override fun onError(error: BuyError) = showPurchaseError(error)

    override fun onPurchaseVerified() = refreshPurchases()

    fun refreshPurchases()

    fun showReviewPrompt()

    fun showPurchaseError(error: BuyError)
}
