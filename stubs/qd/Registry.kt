// Stand-in for a library internal that R8 merged into the app's ad-SDK use-case holders (not the library's code), written from the app's calls: a registry and its fallback.
@file:Suppress("UNUSED_PARAMETER")

package qd

class c_2

class b_2(registry: c_2)
