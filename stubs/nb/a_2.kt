// Stand-in for a library internal that R8 merged into the app's ad-SDK use-case holders (not the library's code), written from the app's calls: a pending result.
package nb

interface a_2
