#pragma once
// The directors and the standard JNI of the tile sources. The older raster and vector sources'
// ModuleJNI classes declare the upcalls in one order: 0 notifyTilesChanged, 1 loadTile, 2 buildTileUrl
// or buildAssetPath; the tile goes up borrowed.
#include "utils/JNIUtils.h"

// SwigDirector_X, whose loader LOAD gives shared_ptr<T>; the rest (e.g. RV_PATH_UPCALL) goes inside.
#define RV_TILE_DIRECTOR(X, T, LOAD, ...) \
    namespace renvinor { class SwigDirector_##X : public X, public Director { \
    public: \
        using X::X; \
        void notifyTilesChanged(TilesType type, bool removeTiles) override { \
            if (!upcallVoid(0, jint(type), jboolean(removeTiles))) X::notifyTilesChanged(type, removeTiles); } \
        std::shared_ptr<T> LOAD(const MapTile& tile) override { \
            jlong r; \
            return upcall(&r, 1, reinterpret_cast<jlong>(&tile)) ? spOrNull<T>(r) : X::LOAD(tile); } \
        __VA_ARGS__ }; }

// The override of X's path method M (buildTileUrl or buildAssetPath) inside RV_TILE_DIRECTOR.
#define RV_PATH_UPCALL(X, M) \
    std::string M(const MapTile& tile) const override { \
        jobject r; \
        if (!upcall(&r, 2, reinterpret_cast<jlong>(&tile))) return X::M(tile); \
        std::string s = str(jniEnv(), static_cast<jstring>(r)); \
        jniEnv()->DeleteLocalRef(r); \
        return s; }

#define RV_COMMA ,
#define RV_JSTR(s) jstr(e, s)

// A native method of X that runs X's method M for the tile: the base code when a Java subclass calls it.
#define RV_TILE_METHOD(X, R, NAME, M, WRAP) \
    RV_FN(datasources, X, R, NAME)(JNIEnv* e, jclass, jlong p, jobject, jlong t, jobject) { \
        X* s = ptr<X>(p); \
        return WRAP(isJavaDerived(s) ? s->X::M(val<MapTile>(t)) : s->M(val<MapTile>(t))); }

// new_X (a director; more parameters and arguments each after RV_COMMA), delete, the upcast to Base, the
// module (the upcalls after 0 and 1 go last), director_connect, change_ownership and loadTile.
#define RV_TILE_SOURCE(X, Base, LOAD, PARAMS, ARGS, ...) \
    RV_FN(datasources, X, jlong, new_1##X)(JNIEnv* e, jclass, jint minZoom, jint maxZoom PARAMS) { \
        return newSp<X>(std::make_shared<SwigDirector_##X>(minZoom, maxZoom ARGS)); } \
    RV_DELETE(datasources, X) \
    RV_UPCAST(datasources, X, Base) \
    RV_MODULE(datasources, X, {"notifyTilesChanged", "(%IZ)V"}, {"loadTile", "(%J)J"}, __VA_ARGS__) \
    RV_DIRECTOR(datasources, X) \
    RV_TILE_METHOD(X, jlong, X##_1loadTile, LOAD, newSp)

// The TileData sources declare their upcalls as 0 loadTile (the tile goes up owned), 1 notifyTilesChanged(boolean).
#define RV_TILE_DATA_DIRECTOR(X, ...) \
    namespace renvinor { class SwigDirector_##X : public X, public Director { \
    public: \
        using X::X; \
        std::shared_ptr<TileData> loadTile(const MapTile& tile) override { \
            jlong r; \
            return upcall(&r, 0, newVal(tile)) ? spOrNull<TileData>(r) : X::loadTile(tile); } \
        void notifyTilesChanged(bool removeTiles) override { \
            if (!upcallVoid(1, jboolean(removeTiles))) X::notifyTilesChanged(removeTiles); } \
        __VA_ARGS__ }; }

// The standard JNI of the TileData source X (new_X aside), its upcalls after 0 and 1 last.
#define RV_TILE_DATA_SOURCE(X, ...) \
    RV_POLY(datasources, X) \
    RV_UPCAST(datasources, X, TileDataSource) \
    RV_MODULE(datasources, X, {"loadTile", "(%J)J"}, {"notifyTilesChanged", "(%Z)V"}, __VA_ARGS__) \
    RV_DIRECTOR(datasources, X) \
    RV_FN(datasources, X, jlong, X##_1loadTile)(JNIEnv*, jclass, jlong p, jobject, jlong t, jobject) { \
        return newSp(ptr<X>(p)->loadTile(val<MapTile>(t))); } \
    RV_FN(datasources, X, jlong, X##_1loadTileSwigExplicit##X)(JNIEnv*, jclass, jlong p, jobject, jlong t, jobject) { \
        return newSp(ptr<X>(p)->X::loadTile(val<MapTile>(t))); }
